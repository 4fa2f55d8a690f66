/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.widget.TextView: Android's TextView under the holo
 * name, for layouts that declare it by full class name and code that casts found views to it.
 */
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
