/*
 * Stand-in for the colour-picker preference library whose resources this app's R.java names
 * (layout and string dialog_color_picker, string press_color_to_apply, ids old_color_panel,
 * new_color_panel, hex_val); no registry here serves it. Written from the app's colour rows over
 * the holo preference stand-ins: the row shows its colour as a small swatch; its dialog shows the
 * current colour, takes a new one as #RRGGBB or #AARRGGBB and shows it; OK or a tap on the new
 * colour stores it as an int under the row's key. A text that isn't a colour stores nothing.
 */
package org.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.holoeverywhere.preference.DialogPreference;

public class ColorPickerPreference extends DialogPreference {
    private int mValue;
    private Integer mNewColor;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The app's resource of that name and type, as the merged library resources have it. */
    private int resource(String name, String type) {
        return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    /** #RRGGBB (opaque) or #AARRGGBB as a colour; null for any other text. */
    private static Integer parse(String text) {
        if (!text.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")) {
            return null;
        }
        int color = (int) Long.parseLong(text.substring(1), 16);
        return text.length() == 7 ? color | 0xFF000000 : color;
    }

    public void setValue(int value) {
        mValue = value;
        persistInt(value);
        notifyChanged();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        View view = LayoutInflater.from(getContext()).inflate(resource("dialog_color_picker", "layout"), null);
        view.findViewById(resource("old_color_panel", "id")).setBackgroundColor(mValue);
        final View newPanel = view.findViewById(resource("new_color_panel", "id"));
        newPanel.setBackgroundColor(mValue);
        mNewColor = mValue;
        EditText hex = (EditText) view.findViewById(resource("hex_val", "id"));
        hex.setText(String.format("#%08X", mValue));
        hex.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                mNewColor = parse(s.toString().trim());
                if (mNewColor != null) {
                    newPanel.setBackgroundColor(mNewColor);
                }
            }
        });
        newPanel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ColorPickerPreference.this.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                getDialog().dismiss();
            }
        });
        builder.setTitle(resource("dialog_color_picker", "string")).setView(view)
                .setPositiveButton(android.R.string.ok, this);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult && mNewColor != null && callChangeListener(mNewColor)) {
            setValue(mNewColor);
        }
    }

    /** Shows the colour as a swatch in the row's widget frame. */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        int frameId = resource("widget_frame", "id");
        ViewGroup frame = (ViewGroup) view.findViewById(frameId != 0 ? frameId : android.R.id.widget_frame);
        if (frame == null) {
            return;
        }
        int size = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        View swatch = new View(getContext());
        swatch.setBackgroundColor(mValue);
        frame.removeAllViews();
        frame.addView(swatch, new ViewGroup.LayoutParams(size, size));
        frame.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getColor(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setValue(restorePersistedValue ? getPersistedInt(mValue) : (Integer) defaultValue);
    }
}
