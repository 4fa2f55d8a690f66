/*
 * Screen-brightness tile. toggle changes nothing itself; it opens ActivityBrightnessDialog.
 * getState reads the brightness value and mode from Settings.System, builds a percentage
 * stateLabel and picks one of four states. The base permission check is replaced, so toggle
 * proceeds only when isWriteSettingsGrantedIfNotAskFor returns true. getIsAutoBrightnessSupported
 * separately reports whether a light sensor is present.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityBrightnessDialog;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class BrightnessSwitch extends BaseSwitch {

    private static BrightnessSwitch INSTANCE = null;
    private static Context stContext = null;

    public BrightnessSwitch() {
        Id = BRIGHTNESS_SWITCH;
        IdLong = "BRIGHTNESS_SWITCH";
        label = stContext == null ? "" : stContext.getString(R.string.lang_switch_brightness_label);
        defaultIcon = R.drawable.ic_system_brightness_00_default;
        summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_brightness_summary01);
        keyCheckboxPref = "pref_key_switch_brightness_checkboxpref";
        keyUseStateLabel = "pref_activity_options_birghtness_brightnesslabel_checkbox";
        // MODE_1 to MODE_3 are low, half and full manual brightness, and MODE_4 is automatic;
        // automatic shares the colorMap value 50 with half.
        mFakeToggleStates = new State[] {
                State.MODE_1,
                State.MODE_2,
                State.MODE_3,
                State.MODE_4
        };

        mCurrentFakeState = mFakeToggleStates[0];

        iconMap.put(State.MODE_1, defaultIcon);
        iconMap.put(State.MODE_2, R.drawable.ic_system_brightness_00_half);
        iconMap.put(State.MODE_3, R.drawable.ic_system_brightness_00_full);
        iconMap.put(State.MODE_4, R.drawable.ic_system_brightness_00_auto);

        colorMap.put(State.MODE_1, 0);
        colorMap.put(State.MODE_2, 50);
        colorMap.put(State.MODE_3, 100);
        colorMap.put(State.MODE_4, 50);

        prefId = R.xml.preferences_options_brightness;
    }

    @Override
    public void toggle(Context context, int widgetId) {
        super.toggle(context, widgetId);

        if (!isGeneralPermissionGranted(context)) return;

        Log.d("BrightnessSwitch", "toggle()");

        Intent i = new Intent(context, ActivityBrightnessDialog.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP clears any activities above an already running ActivityBrightnessDialog in its
        // task instead of placing a second copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(i);
    }

    @Override
    public State getState(Context context) {
        Log.d("BrightnessSwitch", "getState()");

        int brightness = Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                -1);

        int brightnessMode = Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                -1);

        // Convert 0-255 to 0-100%
        final int minBrightness = 6;
        // Values below the floor of 6 clamp to 0, so a missing setting (-1) also shows "0%". The
        // remaining 249 steps map to 0–100; for example, 130 gives 124 / 2.49 ≈ 49.8, shown as
        // "50%".
        int scaledBrightness = brightness - minBrightness; if (scaledBrightness < 0) scaledBrightness = 0;
        stateLabel = Math.round(scaledBrightness / ((255.f - minBrightness) / 100.f)) + "%";

        // Automatic mode takes priority: the label becomes "auto" and MODE_4 is returned whatever
        // the value. In manual mode the unscaled value picks the state: below 64 is MODE_1, below
        // 192 MODE_2, otherwise MODE_3, so 130 is MODE_2.
        if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            stateLabel = "auto";
            return State.MODE_4; // Auto
        } else if (brightness < 64)
            return State.MODE_1; // Low brightness
        else if (brightness < 64 * 3)
            return State.MODE_2; // Half brightness
        else
            return State.MODE_3; // Full brightness
    }

    @Override
    public boolean getIsSupported(Context context) {
        int brightness = Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                -1);

        // -1 is the getInt fallback, so the tile is unsupported only when the brightness setting
        // cannot be read.
        return brightness != -1;
    }

    public boolean getIsAutoBrightnessSupported(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Only the presence of a light sensor is checked; the current brightness mode is not
        // consulted.
        Sensor mLightSensor = sm.getDefaultSensor(Sensor.TYPE_LIGHT);

        return mLightSensor != null;
    }

    @Override
    protected boolean isGeneralPermissionGranted(Context context) {
        return isWriteSettingsGrantedIfNotAskFor(context);
    }

    public static BrightnessSwitch getInstance(Context context) {
        stContext = context;

        if (INSTANCE == null) INSTANCE = new BrightnessSwitch();

        return INSTANCE;
    }
}
