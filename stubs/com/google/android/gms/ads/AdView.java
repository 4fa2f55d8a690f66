/*
 * Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads), written from its callers in
 * this app: a plain placeholder view that layouts can hold. There is no ad network behind it:
 * loadAd keeps the request and loads nothing, so the view stays empty and, unless the layout gives
 * it a size, takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    private AdRequest mRequest;

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void loadAd(AdRequest request)
    {
        mRequest = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
