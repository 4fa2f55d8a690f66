/*
 * Airplane-mode tile kept as one shared object by getInstance; the constructor fills label, icons,
 * per-state values and preference key from the context stored just before construction. toggle
 * reads the current state through getState. Below API 17 it writes the opposite value into the
 * system setting and broadcasts the change, while from 17 on it only opens the system
 * airplane-mode screen. getIsSupported requires that screen to be exported (17+) and the setting
 * to be readable.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class AirplaneModeSwitch extends BaseSwitch {

    private static AirplaneModeSwitch INSTANCE = null;
    private static Context stContext = null;

    @SuppressWarnings("deprecation")
    public AirplaneModeSwitch() {
        Id = AIRPLANEMODE_SWITCH;
        IdLong = "AIRPLANEMODE_SWITCH";
        // stContext is set by getInstance right before construction; constructing the object any
        // other way leaves label and summary as empty strings.
        label = stContext == null ? "" : stContext.getString(R.string.lang_switch_airplanemode_label);
        defaultIcon = R.drawable.ic_system_airplane_00_default;

        // The summary string follows the same API-17 split that toggle uses to choose between
        // writing the setting and opening the settings screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_airplanemode_summary01);
        else {
            summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_airplanemode_summary02);
        }

        keyCheckboxPref = "pref_key_switch_airplanemode_checkboxpref";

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

    @SuppressWarnings("deprecation")
    @Override
    public void toggle(Context context, int widgetId) {
        super.toggle(context, widgetId);

        // super.toggle runs first, but nothing else happens unless the permission check passes.
        if (!isGeneralPermissionGranted(context)) return;

        Log.d("AirplaneModeSwitch", "toggle()");

        State currentState = getState(context);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Writes the inverse of the current state: DISABLED stores 1 to turn airplane mode on,
            // ENABLED stores 0.
            Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, currentState == State.DISABLED ? 1 : 0);

            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            // The "state" extra is true when airplane mode is being switched on, matching the
            // value just written.
            intent.putExtra("state", currentState == State.DISABLED);
            context.sendBroadcast(intent);
        } else {
            // From API 17 the value lives in Settings.Global and ordinary apps cannot write it, so
            // the user is sent to the settings page instead; NEW_TASK is needed to start an
            // Activity from a non-Activity context.
            Intent i = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public State getState(Context context) {
        Log.d("AirplaneModeSwitch", "getState()");

        int state = -1;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            state = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, -1);
        else
            state = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, -1);

        // Only a stored 1 counts as on; 0 and the -1 fallback for a missing setting both map to
        // DISABLED.
        return state == 1 ? State.ENABLED : State.DISABLED;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean getIsSupported(Context context) {
        int state = -1;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Intent i = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityInfo info = i.resolveActivityInfo(context.getPackageManager(),
                        i.getFlags());

                // If the screen does not resolve or is not exported, toggle could do nothing on
                // these versions, so the tile reports unsupported.
                if (info == null || !info.exported) return false;
            } catch (Exception e) {
                return false;
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            state = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, -1);
        else
            state = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, -1);

        // -1 is the fallback passed to getInt, so it means the setting could not be read.
        if (state == -1) {
            return false;
        }

        return true;
    }

    public static AirplaneModeSwitch getInstance(Context context) {
        stContext = context;

        // Only the first call constructs; later calls update stContext but keep the label built
        // from the first context.
        if (INSTANCE == null) INSTANCE = new AirplaneModeSwitch();

        return INSTANCE;
    }
}
