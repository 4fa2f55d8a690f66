/*
 * Provides a one-state shortcut switch that opens the main system Settings screen. It holds no
 * device state: getState always returns MODE_1, and toggle only launches the settings activity,
 * showing a toast if none can be found. Unlike the other switches here, toggle calls no permission
 * check before acting. getIsSupported resolves the same intent and accepts only an exported
 * activity.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class SettingsSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = SettingsSwitch.class.getSimpleName();

    private static SettingsSwitch INSTANCE = null;
    private static Context stContext = null;
    public SettingsSwitch() {
        this.Id = SETTINGS_SWITCH;
        this.IdLong = "SETTINGS_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_settings_label);
        this.defaultIcon = R.drawable.ic_general_settings_00_default;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_settings_summary01);

        this.keyCheckboxPref = "pref_key_switch_settings_checkboxpref";
        // A single fake state, as there is nothing to turn on or off.
        this.mFakeToggleStates = new State[]{State.MODE_1};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.MODE_1, defaultIcon);
        this.colorMap.put(State.MODE_1, 100);

        this.prefId = 0;
    }

    @Override
    public void toggle(Context context, int widgetid) {
        super.toggle(context, widgetid);
        Log.d(TAG, "toggle()");

        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        // Needed to start an activity from a context that may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public State getState(Context context) {
        Log.d(TAG, "getState()");
        return State.MODE_1;
    }

    @Override
    public boolean getIsSupported(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Null means nothing handles the Settings action, and an unexported match cannot be
            // launched from this app; both cases, and any exception while resolving, fall through
            // to false.
            ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), intent.getFlags());
            if (activityInfo != null && activityInfo.exported) {
                return true;
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    public static SettingsSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) INSTANCE = new SettingsSwitch();
        return INSTANCE;
    }
}
