/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.Dialog: Android's Dialog under the holo
 * name, the type the app keeps its open dialogs in.
 */
package org.holoeverywhere.app;

import android.content.Context;

public class Dialog extends android.app.Dialog {

    public Dialog(Context context) {
        super(context);
    }

    public Dialog(Context context, int theme) {
        super(context, theme);
    }
}
