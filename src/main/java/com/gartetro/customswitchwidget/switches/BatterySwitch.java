/*
 * Battery-level tile. getState reads the sticky battery broadcast and turns level and scale into a
 * fraction. It caches the fraction with a whole-number percentage and an "NN%" stateLabel, then
 * sorts it into five states whose icons run from ic_system_battery_00_1 to _5. toggle only opens
 * the system power-usage screen. getIsSupported requires that screen to be exported and the
 * battery broadcast to be available.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class BatterySwitch extends BaseSwitch {

    private static BatterySwitch INSTANCE = null;
    private static Context stContext = null;

    public BatterySwitch() {
        Id = BATTERY_SWITCH;
        IdLong = "BATTERY_SWITCH";
        label = stContext == null ? "" : stContext.getString(R.string.lang_switch_battery_label);
        defaultIcon = R.drawable.ic_system_battery_00_5;
        summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_battery_summary01);
        keyCheckboxPref = "pref_key_switch_battery_checkboxpref";
        keyUseStateLabel = "pref_activity_options_battery_batterylabel_checkbox";

        // Five states, one per battery bucket; the colorMap values below rise in steps of 25 from
        // 0 to 100.
        mFakeToggleStates = new State[] {
                State.MODE_1,
                State.MODE_2,
                State.MODE_3,
                State.MODE_4,
                State.MODE_5
        };

        mCurrentFakeState = mFakeToggleStates[0];

        iconMap.put(State.MODE_1, R.drawable.ic_system_battery_00_1);
        iconMap.put(State.MODE_2, R.drawable.ic_system_battery_00_2);
        iconMap.put(State.MODE_3, R.drawable.ic_system_battery_00_3);
        iconMap.put(State.MODE_4, R.drawable.ic_system_battery_00_4);
        iconMap.put(State.MODE_5, R.drawable.ic_system_battery_00_5);

        colorMap.put(State.MODE_1, 0);
        colorMap.put(State.MODE_2, 25);
        colorMap.put(State.MODE_3, 50);
        colorMap.put(State.MODE_4, 75);
        colorMap.put(State.MODE_5, 100);

        prefId = R.xml.preferences_options_battery;
    }

    @Override
    public void toggle(Context context, int widgetId) {
        super.toggle(context, widgetId);

        if (!isGeneralPermissionGranted(context)) return;

        Log.d("BatterySwitch", "toggle()");

        Intent i = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // setFlags replaces any existing flags with NEW_TASK, which is needed to start an Activity
        // from a non-Activity context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public State getState(Context context) {
        Log.d("BatterySwitch", "getState()");

        // Registering a null receiver subscribes to nothing; it only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null.
        Intent batteryIntent = context.getApplicationContext().registerReceiver(
                null, new IntentFilter(
                        Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // The float cast avoids integer division; for example, level 42 of scale 100 gives
            // 0.42, mPercentage 42 and the label "42%".
            batteryPct = level / (float) scale;
            mPercentage = (int)(batteryPct * 100);
            stateLabel = "" + mPercentage + "%";
        }

        // Buckets are centred on eighths: below 0.125 is MODE_1, below 0.375 MODE_2, below 0.625
        // MODE_3, below 0.875 MODE_4, otherwise MODE_5, so 0.42 lands in MODE_3. When the
        // broadcast is null, the previous batteryPct is reused.
        if (batteryPct < 1.f/8.f) {
            return State.MODE_1;
        } else if (batteryPct < 3.f/8.f) {
            return State.MODE_2;
        } else if (batteryPct < 5.f/8.f) {
            return State.MODE_3;
        } else if (batteryPct < 7.f/8.f) {
            return State.MODE_4;
        } else {
            return State.MODE_5;
        }
    }

    /**
     * These fields hold the last successful read and persist between calls on the shared instance;
     * batteryPct starts at 0, so a first read that fails gives MODE_1.
     */
    int mPercentage = -1;
    float batteryPct = 0.f;

    @Override
    public boolean getIsSupported(Context context) {
        try {
            Intent i = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInfo info = i.resolveActivityInfo(context.getPackageManager(),
                    i.getFlags());

            if (info == null || !info.exported) return false;
        } catch (Exception e) {
            return false;
        }

        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        return batteryIntent != null;
    }

    public static BatterySwitch getInstance(Context context) {
        stContext = context;

        if (INSTANCE == null) INSTANCE = new BatterySwitch();

        return INSTANCE;
    }
}
