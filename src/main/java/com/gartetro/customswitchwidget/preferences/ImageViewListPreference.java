/*
 * List preference that shows the selected value as a drawable icon in the row's widget frame. The
 * icon is rebuilt on every bind and again after the picker dialog closes, using the row view kept
 * from the last bind. The stored value is looked up as a drawable name in the app's package.
 */
package com.gartetro.customswitchwidget.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.gartetro.customswitchwidget.R;

import org.holoeverywhere.preference.ListPreference;
import org.holoeverywhere.widget.LinearLayout;

/**
 * ListPreference that prints a image
 */
public class ImageViewListPreference extends ListPreference {

    //is needed to resize the layout
    View mView;

    // for the listPicker it needs information about display density
    private float mDensity = 0;

    public ImageViewListPreference(Context context) {
        super(context, null);
        init();
    }

    public ImageViewListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Kept so the icon can be refreshed after the dialog closes without a new bind.
        mView = view;

        setImageView();
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        setImageView();
    }

    private void init(){
        mDensity = getContext().getResources().getDisplayMetrics().density;
    }

    private void setImageView(){
        if(mView == null) return;
        ImageView imageView = new ImageView(getContext());
        LinearLayout widgetFrame = (LinearLayout)mView.findViewById(R.id.widget_frame);
        if (widgetFrame == null) return;
        widgetFrame.setVisibility(View.VISIBLE);
        widgetFrame.setPadding(widgetFrame.getPaddingLeft(), widgetFrame.getPaddingTop(),
                (int) (8 * mDensity), widgetFrame.getPaddingBottom());
        // Clearing first keeps repeated refreshes from stacking icons.
        widgetFrame.removeAllViews();
        widgetFrame.addView(imageView);
        widgetFrame.setMinimumWidth(0);
        // Sizes are in dp scaled by density: at density 2.0 the icon is 62 by 62 px and the right
        // padding is 16 px.
        imageView.setLayoutParams(new android.widget.LinearLayout.LayoutParams((int) (31 * mDensity), (int) (31 * mDensity)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // If no drawable has that name, the lookup yields 0 and no image is shown.
        imageView.setImageResource(getContext().getResources().getIdentifier(getValue(), "drawable", getContext().getPackageName()));
    }

}
