/*
 * Drives a widget switch for ring and notification volume. getInstance keeps one shared instance
 * and stores the caller's context in a static field; the constructor reads that field for its
 * label and summary. getState reads the ring and notification stream levels from AudioManager,
 * takes the higher one as a percentage, and maps it to one of five MODE states, storing the
 * percentage as the state label. toggle does not change volume itself: once the base permission
 * check passes, it opens ActivityVolumeDialog with the widget id. Support is taken from
 * RingModeSwitch.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityVolumeDialog;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class VolumeSwitch extends BaseSwitch {

    private static VolumeSwitch INSTANCE;
    /**
     * Overwritten on every getInstance call and read by the constructor; when it is null, label
     * and summary become empty strings.
     */
    private static Context stContext;

    public static VolumeSwitch getInstance(Context context) {
        // Assigned before the null check so that an instance created by this call builds its
        // strings from the caller's context.
        stContext = context;
        if (INSTANCE == null) {
            INSTANCE = new VolumeSwitch();
        }
        return INSTANCE;
    }

    public VolumeSwitch() {
        super();
        Id = VOLUME_SWITCH;
        IdLong = "VOLUME_SWITCH";
        label = (stContext == null ? "" : stContext.getString(R.string.lang_switch_volume_label));
        defaultIcon = R.drawable.ic_system_volume_00_04;
        summaryCheckboxPref = (stContext != null ? stContext.getString(R.string.lang_switch_volume_summary01) : "");
        keyCheckboxPref = "pref_key_switch_volume_checkboxpref";
        keyUseStateLabel = "pref_activity_options_volume_volumelabel_checkbox";


        // The fake toggle cycle steps through all five modes, and mCurrentFakeState starts at the
        // first.
        mFakeToggleStates = new State[] {
                State.MODE_1,
                State.MODE_2,
                State.MODE_3,
                State.MODE_4,
                State.MODE_5
        };
        mCurrentFakeState = mFakeToggleStates[0];
        // The first four modes get their own icons, and MODE_5 reuses defaultIcon.
        iconMap.put(State.MODE_1, R.drawable.ic_system_volume_00_00);
        iconMap.put(State.MODE_2, R.drawable.ic_system_volume_00_01);
        iconMap.put(State.MODE_3, R.drawable.ic_system_volume_00_02);
        iconMap.put(State.MODE_4, R.drawable.ic_system_volume_00_03);
        iconMap.put(State.MODE_5, defaultIcon);
        // Each colour value is the upper bound of that mode's percentage band in getState, for
        // example 25 for MODE_2, which covers 1 to 24.
        colorMap.put(State.MODE_1, 0);
        colorMap.put(State.MODE_2, 25);
        colorMap.put(State.MODE_3, 50);
        colorMap.put(State.MODE_4, 75);
        colorMap.put(State.MODE_5, 100);


        prefId = R.xml.preferences_options_volume;
    }

    @Override
    public void toggle(Context context, int id) {
        super.toggle(context, id);
        // Returns early when the notification policy check fails, so the dialog is never opened
        // without that access.
        if (!isGeneralPermissionGranted(context)) return;

        Log.d("VolumeSwitch", "toggle()");

        Intent showVolumeControls = new Intent(context, ActivityVolumeDialog.class);
        showVolumeControls.putExtra("id", id);
        // NEW_TASK lets the activity start from a non-activity context such as a widget receiver;
        // CLEAR_TOP removes activities above an existing instance in its task.
        showVolumeControls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        showVolumeControls.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(showVolumeControls);
    }

    @Override
    public State getState(Context context) {
        Log.d("VolumeSwitch", "getState()");

        AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // Levels are read as floats so the division below is fractional; with int division, any
        // level below the maximum would become 0.
        float ringLevel = audio.getStreamVolume(AudioManager.STREAM_RING);
        float notiLevel = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        float ringMax = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        float notiMax = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        // Example: ring 5 of 7 gives 71.4, truncated to 71; notification 3 of 7 gives 42; prozent
        // is 71, the label is "71%", and the state is MODE_4.
        int ringProzent = (int) ((ringLevel / ringMax) * 100);
        int notiProzent = (int) ((notiLevel / notiMax) * 100);
        int prozent = Math.max(ringProzent, notiProzent);
        stateLabel = prozent + "%";

        // Only an exact 0 gives MODE_1; for example, 24 gives MODE_2, 50 gives MODE_4 and 75 gives
        // MODE_5.
        if (prozent == 0)
            return State.MODE_1;
        else if (prozent < 25)
            return State.MODE_2;
        else if (prozent < 50)
            return State.MODE_3;
        else if (prozent < 75)
            return State.MODE_4;
        else
            return State.MODE_5;
    }

    @Override
    public boolean getIsSupported(Context context) {
        // If the rings mode switch is supported, this switch is also supported
        return RingModeSwitch.getInstance(context).getIsSupported(context);
    }

    @Override
    protected boolean isGeneralPermissionGranted(Context context) {
        return isNotificationPolicyAccessGrantedIfNotAskFor(context);
    }

    /**
     * Returns the raw stream index, not a percentage; the same applies to the notification getter
     * below.
     */
    public int getCurrentRingVolumeIndex(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_RING);
    }

    public int getCurrentNotiVolumeIndex(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
    }
}
