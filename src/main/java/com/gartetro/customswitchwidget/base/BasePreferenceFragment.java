/*
 * Preference screen base that blocks changes to premium-only preferences and shows an upgrade
 * dialog in their place, whose positive button opens the app's store page. Subclasses pass their
 * screen to checkProFeatures, or single preferences to the listener setters. Each listener stores
 * the dialog it shows in mCurrentDialog, so onDestroy can close it when the fragment goes away.
 */
package com.gartetro.customswitchwidget.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gartetro.customswitchwidget.R;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.Dialog;
import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceCategory;
import org.holoeverywhere.preference.PreferenceFragment;
import org.holoeverywhere.preference.PreferenceScreen;

abstract public class BasePreferenceFragment extends PreferenceFragment {

    //member
    private Dialog mCurrentDialog = null;

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy closes a dialog that is still on screen together with
        // the fragment.
        if (mCurrentDialog != null) {mCurrentDialog.dismiss();}
        super.onDestroy();
    }

    //helper methods
    protected void checkProFeatures(PreferenceScreen preferenceScreen) {
        // Walks the screen's direct children. A child that casts to PreferenceCategory is treated
        // as a category, and each of its own children gets the change listener.
        for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
            PreferenceCategory preferenceCategory;
            try {
                preferenceCategory = (PreferenceCategory) preferenceScreen.getPreference(i);
            }
            catch (Exception exeption) {
                // A child that is not a PreferenceCategory makes the cast throw. With null, the
                // inner loop below runs over all of the screen's direct children instead of a
                // category's.
                preferenceCategory = null;
            }

            for (int j = 0; j < ((preferenceCategory != null) ? preferenceCategory.getPreferenceCount() : preferenceScreen.getPreferenceCount()); j++) {
                if (preferenceCategory != null) {
                    setOnChangeListenerForSpecificPreference(preferenceCategory.getPreference(j));
                }
                else {
                    setOnChangeListenerForSpecificPreference(preferenceScreen.getPreference(j));
                }
            }
        }
    }

    protected void setOnChangeListenerForSpecificPreference(Preference pref) {
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Only preferences using the premium-only layout are blocked. Returning false
                // rejects the new value so it is not stored, and the dialog appears instead; any
                // other preference accepts its value.
                if (preference.getLayoutResource() == R.layout.preference_holo_premium_only) {
                    mCurrentDialog = getFetaureNotificationDialog();
                    return false;
                }
                return true;
            }
        });
    }

    protected void setOnClickListenerForSpecificPreference(Preference pref) {
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Unlike the change listener, this one shows the dialog on every click, whatever
                // the preference's layout, and returns false.
                mCurrentDialog = getFetaureNotificationDialog();
                return false;
            }
        });
    }


    private Dialog getFetaureNotificationDialog() {
        // show() displays the dialog at once and returns it, which is the value callers keep in
        // mCurrentDialog.
        return new AlertDialog.Builder(getSupportActivity())
                .setTheme(R.style.Holo_Theme_Dialog_Alert)
                .setTitle(getString(R.string.lang_premium_title))
                .setMessage(getString(R.string.lang_premium_Message))
                .setPositiveButton(getString(R.string.lang_premium_positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent browerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.gartetro.customswitchwidget"));
                        startActivity(browerIntent);
                    }
                })
                .setNegativeButton(getString(R.string.lang_premium_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
