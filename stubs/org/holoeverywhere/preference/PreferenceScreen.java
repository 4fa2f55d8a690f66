/*
 * Stand-in for HoloEverywhere's org.holoeverywhere.preference.PreferenceScreen: the root of a
 * preference screen, or, as a row, a nested screen whose click opens a full-window dialog with an
 * action bar (titled with the row's title) listing its preferences.
 */
package org.holoeverywhere.preference;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import org.holoeverywhere.app.Dialog;

public class PreferenceScreen extends PreferenceGroup implements DialogInterface.OnDismissListener {
    private Dialog mDialog;

    public PreferenceScreen(Context context) {
        this(context, null);
    }

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isOnSameScreenAsChildren() {
        return false;
    }

    @Override
    protected void onClick() {
        if (getPreferenceCount() == 0) {
            return;
        }
        showDialog();
    }

    private void showDialog() {
        Context context = getContext();
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        bind(list, this);

        mDialog = new Dialog(new HoloInflaterContext(context), android.R.style.Theme_Holo_Light_DarkActionBar);
        mDialog.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        mDialog.setTitle(getTitle());
        mDialog.setContentView(list);
        mDialog.setOnDismissListener(this);
        mDialog.show();
    }

    /** Shows the group's rows in the list; a click on a row clicks its preference. */
    static void bind(ListView list, PreferenceGroup group) {
        list.setAdapter(group.createAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((Preference) parent.getAdapter().getItem(position)).performClick();
            }
        });
    }

    public Dialog getDialog() {
        return mDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mDialog = null;
    }

    /**
     * Inflates with holo widgets, as HoloEverywhere's inflater does: the TextViews of the dialog's
     * window, its action bar title and subtitle among them, are holo TextViews.
     */
    private static class HoloInflaterContext extends ContextWrapper {
        private LayoutInflater mInflater;

        HoloInflaterContext(Context base) {
            super(base);
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return super.getSystemService(name);
            }
            if (mInflater == null) {
                mInflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
                mInflater.setFactory2(new LayoutInflater.Factory2() {
                    @Override
                    public View onCreateView(View parent, String tag, Context context, AttributeSet attrs) {
                        return onCreateView(tag, context, attrs);
                    }

                    @Override
                    public View onCreateView(String tag, Context context, AttributeSet attrs) {
                        return "TextView".equals(tag) ? new org.holoeverywhere.widget.TextView(context, attrs) : null;
                    }
                });
            }
            return mInflater;
        }
    }
}
