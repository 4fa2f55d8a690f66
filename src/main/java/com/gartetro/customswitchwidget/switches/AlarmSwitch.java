/*
 * Alarm-clock shortcut tile with a single fixed state. toggle opens the system set-alarm screen,
 * getState always reports MODE_1, and getIsSupported checks that a screen for that action resolves
 * and is exported. getInstance keeps one shared object whose label and summary come from the
 * context stored just before the first construction.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.AlarmClock;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class AlarmSwitch extends BaseSwitch {

    private static AlarmSwitch INSTANCE = null;
    private static Context stContext = null;

    @SuppressWarnings("deprecation")
    public AlarmSwitch() {
        Id = ALARM_SWITCH;
        IdLong = "ALARM_SWITCH";
        label = stContext == null ? "" : stContext.getString(R.string.lang_switch_alarm_label);
        defaultIcon = R.drawable.ic_system_alarm_00_default;

        summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_alarm_summary01);

        keyCheckboxPref = "pref_key_switch_alarm_checkboxpref";

        // Only one state is listed, so there is nothing to cycle through and the icon and colorMap
        // value stay fixed.
        mFakeToggleStates = new State[] {
                State.MODE_1
        };

        mCurrentFakeState = mFakeToggleStates[0];

        iconMap.put(State.MODE_1, defaultIcon);

        colorMap.put(State.MODE_1, 100);

        prefId = 0;
    }

    @Override
    public void toggle(Context context, int widgetId) {
        super.toggle(context, widgetId);

        if (!isGeneralPermissionGranted(context)) return;

        Log.d("AlarmSwitch", "toggle()");

        Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
        // NEW_TASK lets the screen start from a non-Activity context; if no app handles the
        // action, a short toast is shown instead.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public State getState(Context context) {
        Log.d("AlarmSwitch", "getState()");

        return State.MODE_1;
    }

    @Override
    public boolean getIsSupported(Context context) {
        try {
            Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInfo info = i.resolveActivityInfo(context.getPackageManager(),
                    i.getFlags());

            // Any failure while resolving, including a thrown exception, reports the tile as
            // unsupported.
            if (info == null || !info.exported) return false;
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public static AlarmSwitch getInstance(Context context) {
        stContext = context;

        if (INSTANCE == null) INSTANCE = new AlarmSwitch();

        return INSTANCE;
    }
}
