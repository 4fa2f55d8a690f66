/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.DialogPreference: a row whose click
 * opens a dialog; when it closes, onDialogClosed says whether it was confirmed.
 */
package org.holoeverywhere.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

public abstract class DialogPreference extends Preference implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {
    private int mWhichButtonClicked;
    private AlertDialog mDialog;

    public DialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        mWhichButtonClicked = DialogInterface.BUTTON_NEGATIVE;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setNegativeButton(android.R.string.cancel, this);
        onPrepareDialogBuilder(builder);
        mDialog = builder.create();
        mDialog.setOnDismissListener(this);
        mDialog.show();
    }

    /** The dialog last opened by a click on the row. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** Adds the dialog's content and buttons. */
    protected abstract void onPrepareDialogBuilder(AlertDialog.Builder builder);

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mWhichButtonClicked = which;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        onDialogClosed(mWhichButtonClicked == DialogInterface.BUTTON_POSITIVE);
    }

    protected abstract void onDialogClosed(boolean positiveResult);
}
