/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.widget.CheckBox: Android's CheckBox under the holo
 * name, for layouts that declare it by full class name and code that casts found views to it.
 */
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBox extends android.widget.CheckBox {

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
