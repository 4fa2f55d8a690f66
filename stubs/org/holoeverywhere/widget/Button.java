/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.widget.Button: Android's Button under the holo
 * name, for layouts that declare it by full class name and code that casts found views to it.
 */
package org.holoeverywhere.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
