/*
 * Implements an auto-rotate switch backed by the system ACCELEROMETER_ROTATION setting, where 1
 * lets the sensor rotate the screen and 0 locks it. toggle reads the current value through
 * getState, writes the opposite, and then asks DataManager to redraw the widgets. Writing needs
 * the write-settings grant that isGeneralPermissionGranted checks, and toggle stops after the base
 * toggle without it.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

public class OrientationSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = OrientationSwitch.class.getSimpleName();

    private static OrientationSwitch INSTANCE = null;
    private static Context stContext = null;
    public OrientationSwitch() {
        this.Id = ORIENTATION_SWITCH;
        this.IdLong = "ORIENTATION_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_orientation_label);
        this.defaultIcon = R.drawable.ic_system_orientation_00_default;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_orientation_summary01);

        this.keyCheckboxPref = "pref_key_switch_orientation_checkboxpref";
        // DISABLED comes first, so the fake state starts as rotation locked.
        this.mFakeToggleStates = new State[]{State.DISABLED, State.ENABLED};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.DISABLED, defaultIcon);
        this.iconMap.put(State.ENABLED, defaultIcon);
        this.colorMap.put(State.DISABLED, 0);
        this.colorMap.put(State.ENABLED, 100);

        this.prefId = 0;
    }

    @Override
    public void toggle(final Context context, int widgetid) {
        super.toggle(context, widgetid);
        if (!isGeneralPermissionGranted(context)) return;
        Log.d(TAG, "toggle()");

        // The state is read fresh from the system setting each time, so changes made elsewhere are
        // taken into account before flipping.
        final State currentState = getState(context);
        switch (currentState) {
            case ENABLED:
                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                break;
            case DISABLED:
                Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
                break;
        }
        DataManager.getInstance().forceWidgetsUpdate(context);
    }

    @Override
    public State getState(Context context) {
        Log.d(TAG, "getState()");
        // Value used when the setting is missing
        int defValue = -1;
        // Only a stored 1 counts as ENABLED; 0, any other value and a missing setting, read as -1,
        // all give DISABLED.
        if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, defValue) == 1) {
            return State.ENABLED;
        } else {
            return State.DISABLED;
        }
    }

    @Override
    public boolean getIsSupported(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // Check to see if the device has an accelerometer at all
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return false;
        }

        // Value used when the setting is missing
        int defValue = -1;
        // A missing setting returns the -1 default, so with no stored value the switch is reported
        // unsupported even when an accelerometer exists.
        if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, defValue) == defValue) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected boolean isGeneralPermissionGranted(Context context) {
        // Settings.System.putInt in toggle needs write-settings access, so this check replaces the
        // base one.
        return isWriteSettingsGrantedIfNotAskFor(context);
    }

    public static OrientationSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) INSTANCE = new OrientationSwitch();
        return INSTANCE;
    }
}
