/*
 * Tile for the device-wide automatic sync flag. toggle reads the flag through getState, writes its
 * opposite with ContentResolver.setMasterSyncAutomatically, then calls forceWidgetsUpdate on the
 * DataManager singleton. getState maps the flag to ENABLED or DISABLED, and the tile always
 * reports itself as supported.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

public class AutoSyncSwitch extends BaseSwitch {

    private static AutoSyncSwitch INSTANCE = null;
    private static Context stContext = null;

    public AutoSyncSwitch() {
        Id = AUTOSYNC_SWITCH;
        IdLong = "AUTOSYNC_SWITCH";
        label = stContext == null ? "" : stContext.getString(R.string.lang_switch_autosync_label);
        defaultIcon = R.drawable.ic_system_autosync_00_default;

        summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_autosync_summary01);

        keyCheckboxPref = "pref_key_switch_autosync_checkboxpref";

        // A plain on/off pair; both states share the default icon and differ only in their
        // colorMap value, 0 or 100.
        mFakeToggleStates = new State[] {
                State.DISABLED,
                State.ENABLED
        };

        mCurrentFakeState = mFakeToggleStates[0];

        iconMap.put(State.DISABLED, defaultIcon);
        iconMap.put(State.ENABLED, defaultIcon);

        colorMap.put(State.DISABLED, 0);
        colorMap.put(State.ENABLED, 100);

        prefId = 0;
    }

    @Override
    public void toggle(Context context, int widgetId) {
        super.toggle(context, widgetId);

        if (!isGeneralPermissionGranted(context)) return;

        Log.d("AutoSyncSwitch", "toggle()");

        State currentState = getState(context);

        // getState returns only ENABLED or DISABLED, so the default branch is not reached from
        // here; ENABLED turns sync off and DISABLED turns it on.
        switch (currentState) {
            case ENABLED:
                ContentResolver.setMasterSyncAutomatically(false);
                break;
            case DISABLED:
                ContentResolver.setMasterSyncAutomatically(true);
                break;
            default:
                /* pass */
        }

        // Runs for both branches, after the new flag value has been written.
        DataManager.getInstance().forceWidgetsUpdate(context);
    }

    @Override
    public State getState(Context context) {
        Log.d("AutoSyncSwitch", "getState()");

        return ContentResolver.getMasterSyncAutomatically() ? State.ENABLED : State.DISABLED;
    }

    @Override
    public boolean getIsSupported(Context context) {
        // No capability check is made; master sync is treated as available on every device.
        return true;
    }

    public static AutoSyncSwitch getInstance(Context context) {
        stContext = context;

        if (INSTANCE == null) INSTANCE = new AutoSyncSwitch();

        return INSTANCE;
    }
}
