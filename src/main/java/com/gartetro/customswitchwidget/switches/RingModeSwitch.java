/*
 * Implements a three-state ringer switch that cycles the AudioManager ringer mode. getState maps
 * silent, vibrate and normal to MODE_1, MODE_2 and MODE_3, and toggle writes the next mode in the
 * cycle normal, vibrate, silent, then back to normal. Changing the ringer mode goes through a
 * notification-policy access check, and toggle stops after the base toggle when that check fails.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class RingModeSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = RingModeSwitch.class.getSimpleName();

    private static RingModeSwitch INSTANCE = null;
    private static Context stContext = null;
    public RingModeSwitch() {
        this.Id = RINGMODE_SWITCH;
        this.IdLong = "RINGMODE_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_ringmode_label);
        this.defaultIcon = R.drawable.ic_system_ringmode_00_loud;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_ringmode_summary01);

        this.keyCheckboxPref = "pref_key_switch_ringmode_checkboxpref";
        // The order MODE_1, MODE_2, MODE_3 follows the muted, vibrate and loud icons below; MODE_1
        // is the starting fake state.
        this.mFakeToggleStates = new State[]{State.MODE_1, State.MODE_2, State.MODE_3};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.MODE_1, R.drawable.ic_system_ringmode_00_muted);
        this.iconMap.put(State.MODE_2, R.drawable.ic_system_ringmode_00_vibrate);
        this.iconMap.put(State.MODE_3, defaultIcon);
        // Color values rise with loudness: 0 for silent, 50 for vibrate and 100 for normal.
        this.colorMap.put(State.MODE_1, 0);
        this.colorMap.put(State.MODE_2, 50);
        this.colorMap.put(State.MODE_3, 100);

        this.prefId = 0;
    }

    @Override
    public void toggle(Context context, int widgetid) {
        super.toggle(context, widgetid);
        if (!isGeneralPermissionGranted(context)) return;
        Log.d(TAG, "toggle()");

        State currentState = getState(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return;
        // Each case sets the mode that follows the current one: silent (MODE_1) goes to normal,
        // normal (MODE_3) to vibrate, and vibrate (MODE_2) to silent; for example, two taps from
        // normal give vibrate and then silent.
        switch (currentState) {
            case MODE_1:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                break;
            case MODE_3:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                break;
            case MODE_2:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                break;
        }
    }

    @Override
    public State getState(Context context) {
        Log.d("RingsModeSwitch", "getState()");
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return State.MODE_1;
            case AudioManager.RINGER_MODE_VIBRATE:
                return State.MODE_2;
            case AudioManager.RINGER_MODE_NORMAL:
                return State.MODE_3;
            default:
                // An unrecognized ringer mode is treated like silent, so the next toggle sets
                // normal.
                return State.MODE_1;
        }
    }

    @Override
    public boolean getIsSupported(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return false;
        // Supported only when the current ringer mode is one of the three that getState maps; a
        // null AudioManager or any other value gives false.
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
            case AudioManager.RINGER_MODE_NORMAL:
                return true;
        }
        return false;
    }

    @Override
    protected boolean isGeneralPermissionGranted(Context context) {
        return isNotificationPolicyAccessGrantedIfNotAskFor(context);
    }

    public static RingModeSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) INSTANCE = new RingModeSwitch();
        return INSTANCE;
    }
}
