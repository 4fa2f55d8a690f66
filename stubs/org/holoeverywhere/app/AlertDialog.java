/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.app.AlertDialog: a holo Dialog whose window is
 * a framework android.app.AlertDialog. Showing, dismissing and cancelling hand on to that dialog;
 * the Builder collects title, message, the three buttons, cancelable and theme and builds it.
 */
package org.holoeverywhere.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends Dialog {
    protected final android.app.AlertDialog mDialog;

    protected AlertDialog(Context context, android.app.AlertDialog dialog) {
        super(context);
        mDialog = dialog;
    }

    public void setMessage(CharSequence message) {
        mDialog.setMessage(message);
    }

    @Override
    public void setCancelable(boolean flag) {
        mDialog.setCancelable(flag);
    }

    /**
     * The wrapper's own window is never shown, because show and the other overrides go to the
     * framework dialog inside it. Listeners, views or a title set on this object through
     * android.app.Dialog's methods therefore never reach the visible dialog. This is unlike
     * HoloEverywhere's AlertDialog, which is itself the window that is shown.
     */
    @Override
    public void show() {
        mDialog.show();
    }

    @Override
    public boolean isShowing() {
        return mDialog.isShowing();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void cancel() {
        mDialog.cancel();
    }

    public static class Builder {
        private final Context mContext;
        private int mTheme = 0;
        private CharSequence mTitle, mMessage;
        private CharSequence mPositiveText, mNegativeText, mNeutralText;
        private DialogInterface.OnClickListener mPositive, mNegative, mNeutral;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTheme(int theme) {
            mTheme = theme;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(mContext.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositive = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegative = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNeutralText = text;
            mNeutral = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(mContext.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext, mTheme)
                    .setTitle(mTitle)
                    .setMessage(mMessage)
                    .setCancelable(mCancelable);
            if (mPositiveText != null) {
                builder.setPositiveButton(mPositiveText, mPositive);
            }
            if (mNegativeText != null) {
                builder.setNegativeButton(mNegativeText, mNegative);
            }
            if (mNeutralText != null) {
                builder.setNeutralButton(mNeutralText, mNeutral);
            }
            return new AlertDialog(mContext, builder.create());
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
