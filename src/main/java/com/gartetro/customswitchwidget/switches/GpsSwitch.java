/*
 * Provides a switch that reports whether the GPS location provider is on and, when tapped, opens
 * the system location settings screen instead of changing GPS itself. getState asks the
 * LocationManager on every call, so it reflects whatever was chosen in that screen. getIsSupported
 * requires an exported activity for the location settings intent and an available LocationManager.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class GpsSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = "GPSSwitch";

    private static GpsSwitch INSTANCE = null;
    private static Context stContext = null;
    public GpsSwitch() {
        this.Id = GPS_SWITCH;
        this.IdLong = "GPS_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_gps_label);
        this.defaultIcon = R.drawable.ic_system_gps_00_default;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_gps_summary01);

        this.keyCheckboxPref = "pref_key_switch_gps_checkboxpref";
        // DISABLED then ENABLED, matching the two values getState can return; DISABLED is the
        // starting fake state.
        this.mFakeToggleStates = new State[]{State.DISABLED, State.ENABLED};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.DISABLED, defaultIcon);
        this.iconMap.put(State.ENABLED, defaultIcon);
        this.colorMap.put(State.DISABLED, 0);
        this.colorMap.put(State.ENABLED, 100);

        this.prefId = 0;
    }

    @Override
    public void toggle(Context context, int widgetid) {
        super.toggle(context, widgetid);
        // This class does not override isGeneralPermissionGranted, so the base class's check
        // decides here.
        if (!isGeneralPermissionGranted(context)) return;
        Log.d(TAG, "toggle()");

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service there is no GPS to configure, so the tap does nothing
        // further.
        if (locationManager == null) return;

        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // setFlags replaces all flags with FLAG_ACTIVITY_NEW_TASK, which a non-Activity context
        // needs to start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // The Settings provider doesn't provide this setting, nothing we can do.
            Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public State getState(Context context) {
        Log.d(TAG, "getState()");
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reports ENABLED only for the GPS provider; network-based location alone leaves the
        // switch DISABLED.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return State.ENABLED;
        return State.DISABLED;
    }

    @Override
    public boolean getIsSupported(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null result means no settings app handles the action, and an unexported activity
            // cannot be launched from here; either one makes the switch unsupported, as does any
            // exception while resolving.
            ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), intent.getFlags());
            if (activityInfo == null) return false;

            if (!activityInfo.exported) return false;
        } catch (Exception e) {
            return false;
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;

        return true;
    }

    public static GpsSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) INSTANCE = new GpsSwitch();
        return INSTANCE;
    }
}
