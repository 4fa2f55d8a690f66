/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.ProgressDialog: a holo AlertDialog whose
 * window is the framework's android.app.ProgressDialog.
 */
package org.holoeverywhere.app;

import android.content.Context;

public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context, int theme) {
        super(context, new android.app.ProgressDialog(context, theme));
    }

    public void setIndeterminate(boolean indeterminate) {
        ((android.app.ProgressDialog) mDialog).setIndeterminate(indeterminate);
    }
}
