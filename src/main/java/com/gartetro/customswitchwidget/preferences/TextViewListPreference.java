/*
 * List preference that shows the label of the selected entry as text in the row's widget frame.
 * The label is rebuilt on every bind and after the picker dialog closes, using the row view kept
 * from the last bind.
 */
package com.gartetro.customswitchwidget.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.gartetro.customswitchwidget.R;

import org.holoeverywhere.preference.ListPreference;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * ListPreference that prints the selected entry as text
 */
public class TextViewListPreference extends ListPreference {

    //is needed to resize the layout
    View mView;

    // for the listPicker it needs information about display density
    private float mDensity = 0;

    public TextViewListPreference(Context context) {
        super(context, null);
        init();
    }

    public TextViewListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Kept so the label can be refreshed after the dialog closes.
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
        widgetFrame.addView(textView);
        widgetFrame.setMinimumWidth(0);

        textView.setGravity(Gravity.CENTER);
        // Entry values and entries are parallel arrays, so the index of the stored value picks the
        // label. With values [a, b], entries [Low, High] and a stored b, the row shows High; with
        // no match the text stays empty.
        CharSequence[] values = this.getEntryValues();
        int i = 0;
        for(CharSequence val : values){
            if(val.equals(this.getValue())) {
                textView.setText(this.getEntries()[i].toString());
                return;
            }
            i++;
        }
    }
}
