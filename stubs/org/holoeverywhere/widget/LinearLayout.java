/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.widget.LinearLayout: Android's LinearLayout under the holo
 * name, for layouts that declare it by full class name and code that casts found views to it.
 */
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayout extends android.widget.LinearLayout {

    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
