/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.LayoutInflater: an Android LayoutInflater for a
 * context. Like the platform's own inflater it finds bare tag names in android.widget,
 * android.webkit and android.app; full class names (org.holoeverywhere.widget.TextView, ...)
 * inflate as they are.
 */
package org.holoeverywhere;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LayoutInflater extends android.view.LayoutInflater {
    private static final String[] PREFIXES = { "android.widget.", "android.webkit.", "android.app." };

    protected LayoutInflater(android.view.LayoutInflater original, Context context) {
        super(original, context);
    }

    public static LayoutInflater from(Context context) {
        return new LayoutInflater(android.view.LayoutInflater.from(context), context);
    }

    @Override
    public android.view.LayoutInflater cloneInContext(Context newContext) {
        return new LayoutInflater(this, newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        return super.onCreateView(name, attrs);
    }
}
