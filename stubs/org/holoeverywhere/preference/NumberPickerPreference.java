/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.NumberPickerPreference: a row whose
 * dialog holds a number picker between the XML's min and max (plain attributes min="…" max="…");
 * OK stores the number as an int.
 */
package org.holoeverywhere.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerPreference extends DialogPreference {
    private final int mMin;
    private final int mMax;
    private int mValue;
    private NumberPicker mPicker;

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMin = attrs == null ? 0 : attrs.getAttributeIntValue(null, "min", 0);
        mMax = attrs == null ? 100 : attrs.getAttributeIntValue(null, "max", 100);
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
        persistInt(value);
        notifyChanged();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        mPicker = new NumberPicker(getContext());
        mPicker.setMinValue(mMin);
        mPicker.setMaxValue(mMax);
        mPicker.setValue(mValue);
        builder.setView(mPicker).setPositiveButton(android.R.string.ok, this);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            mPicker.clearFocus();
            int value = mPicker.getValue();
            if (callChangeListener(value)) {
                setValue(value);
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setValue(restorePersistedValue ? getPersistedInt(mValue) : (Integer) defaultValue);
    }
}
