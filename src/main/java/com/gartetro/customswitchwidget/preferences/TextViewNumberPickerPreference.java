/*
 * Number picker preference that shows the current value as text in the row's widget frame. The
 * text is rebuilt on every bind and after the picker dialog closes, using the row view kept from
 * the last bind.
 */
package com.gartetro.customswitchwidget.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.gartetro.customswitchwidget.R;

import org.holoeverywhere.preference.NumberPickerPreference;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * NumberPickerPreference that prints the selected value as text
 */
public class TextViewNumberPickerPreference extends NumberPickerPreference {

    //is needed to resize the layout
    View mView;

    // for the listPicker it needs information about display density
    private float mDensity = 0;

    public TextViewNumberPickerPreference(Context context) {
        super(context, null);
        init();
    }

    public TextViewNumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Kept so the text can be refreshed after the dialog closes.
        mView = view;

        setTextField();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        setTextField();
    }

    private void init(){
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    private void setTextField(){
        if(mView == null) return;
        TextView textView = new TextView(getContext());

        LinearLayout widgetFrame = (LinearLayout)mView.findViewById(R.id.widget_frame);
        if (widgetFrame == null) return;
        widgetFrame.setVisibility(View.VISIBLE);
        // 8 dp of right padding; at density 2.0 that is 16 px.
        widgetFrame.setPadding(widgetFrame.getPaddingLeft(), widgetFrame.getPaddingTop(),
                (int) (8 * mDensity), widgetFrame.getPaddingBottom());
        // Clearing first keeps repeated refreshes from stacking text views.
        widgetFrame.removeAllViews();
        textView.setGravity(Gravity.CENTER);
        // Concatenating with an empty string turns the number into text, so a value of 5 shows 5.
        textView.setText(""+getValue());
        widgetFrame.addView(textView);
        widgetFrame.setMinimumWidth(0);
        // Signals the preference's listeners that it changed, once the text is in place.
        this.notifyChanged();
    }
}
