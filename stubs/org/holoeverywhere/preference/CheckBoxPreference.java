/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.CheckBoxPreference: a row with a
 * check box; a click toggles the stored boolean unless the change listener refuses it.
 */
package org.holoeverywhere.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import org.holoeverywhere.widget.CheckBox;

public class CheckBoxPreference extends Preference {
    private boolean mChecked;

    public CheckBoxPreference(Context context) {
        this(context, null);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Each call here stores the value and redraws, even when the state is unchanged, and dependent
     * preferences are never told of the change. Android's CheckBoxPreference acts only on a real
     * change and notifies its dependents.
     */
    public void setChecked(boolean checked) {
        mChecked = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    @Override
    protected void onClick() {
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setChecked(restorePersistedValue ? getPersistedBoolean(mChecked) : (Boolean) defaultValue);
    }

    /** The row with a check box (it only shows the state; the row takes the click) in its widget frame. */
    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(id(getContext(), "widget_frame", android.R.id.widget_frame));
        if (widgetFrame != null) {
            CheckBox checkBox = new CheckBox(getContext(), null);
            checkBox.setId(android.R.id.checkbox);
            checkBox.setFocusable(false);
            checkBox.setClickable(false);
            widgetFrame.addView(checkBox);
            widgetFrame.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View checkBox = view.findViewById(android.R.id.checkbox);
        if (checkBox instanceof Checkable) {
            ((Checkable) checkBox).setChecked(mChecked);
        }
    }
}
