/*
 * Drives a Wi-Fi on/off widget switch backed by WifiManager. getInstance keeps one shared instance
 * and passes the caller's context to the constructor through a static field. getState maps the
 * manager's state to ENABLED or DISABLED, and every transitional or unknown state, or a missing
 * service, to PENDING. toggle reads that state first, then uses per-widget preferences to choose
 * between opening the system Wi-Fi settings page and flipping Wi-Fi with setWifiEnabled.
 * getIsSupported is false when the service is absent or reports an unknown state.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.holoeverywhere.preference.SharedPreferences;

public class WifiSwitch extends BaseSwitch {

    private static WifiSwitch INSTANCE;
    private static Context stContext;

    public static WifiSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) {
            INSTANCE = new WifiSwitch();
        }
        return INSTANCE;
    }

    public WifiSwitch() {
        super();
        Id = WIFI_SWITCH;
        IdLong = "WIFI_SWITCH";
        label = (stContext == null ? "" : stContext.getString(R.string.lang_switch_wifi_label));
        defaultIcon = R.drawable.ic_system_wlan_00_default;
        summaryCheckboxPref = (stContext != null ? stContext.getString(R.string.lang_switch_wifi_summary01) : "");
        keyCheckboxPref = "pref_key_switch_wlan_checkboxpref";


        // PENDING is left out of the fake cycle, so the cycle alternates between off and on.
        mFakeToggleStates = new State[] {
                State.DISABLED,
                State.ENABLED
        };
        mCurrentFakeState = mFakeToggleStates[0];
        // All three states share one icon and are told apart only by the colour values 0, 50 and
        // 100.
        iconMap.put(State.DISABLED, defaultIcon);
        iconMap.put(State.PENDING, defaultIcon);
        iconMap.put(State.ENABLED, defaultIcon);
        colorMap.put(State.DISABLED, 0);
        colorMap.put(State.PENDING, 50);
        colorMap.put(State.ENABLED, 100);


        prefId = R.xml.preferences_options_wifi;
    }

    @Override
    public void toggle(Context context, int id) {
        super.toggle(context, id);
        if (!isGeneralPermissionGranted(context)) return;

        Log.d("WifiSwitch", "toggle()");

        // Read once before any decision, so the menu choice and the flip below both act on the
        // same reading.
        State oldState = getState(context);

        WifiManager mWifiManager = (WifiManager)context
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Each widget has its own preferences file, named by its id followed by
        // FINAL_PREFERENCES_SUFFIX.
        SharedPreferences SharedPrefFinal = (SharedPreferences) context.getApplicationContext().getSharedPreferences(
                id + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

        if (mWifiManager == null) return;

        // Both options default to false, so a widget with no saved options always flips Wi-Fi
        // directly.
        boolean showMenu = SharedPrefFinal.getBoolean(R.id.pref_activity_options_wifi_wifimenu_checkbox, false);
        boolean showMenuOnlyWhenDisabled = SharedPrefFinal.getBoolean(R.id.pref_activity_options_wifi_wifimenuonlywhendisabled_checkbox, false);

        // With the menu option off, Wi-Fi is flipped; with it on and the second option off, the
        // menu always opens; with both on, the menu opens only when Wi-Fi is DISABLED, and an
        // ENABLED state is switched off instead.
        if (showMenu && (!showMenuOnlyWhenDisabled || oldState == State.DISABLED)) {
            Intent showWiFiMenu = new Intent(Settings.ACTION_WIFI_SETTINGS);
            showWiFiMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(showWiFiMenu);
            } catch (ActivityNotFoundException e) {
                // Shown when no activity handles the Wi-Fi settings action on this device.
                Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_LONG).show();
            }

        } else {
            switch (oldState) {
                case ENABLED:
                    mWifiManager.setWifiEnabled(false);
                    break;
                case DISABLED:
                    mWifiManager.setWifiEnabled(true);
                    break;
                // PENDING means Wi-Fi is changing or unknown, so no change is requested.
                default:
                    break;
            }
        }
    }

    @Override
    public State getState(Context context) {
        Log.d("WifiSwitch", "getState()");

        WifiManager mWifiManager = (WifiManager)context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if (mWifiManager == null) return State.PENDING;

        switch (mWifiManager.getWifiState()) {
            case WifiManager.WIFI_STATE_ENABLED:
                return State.ENABLED;
            case WifiManager.WIFI_STATE_DISABLED:
                return State.DISABLED;
            default:
                return State.PENDING;
        }
    }

    @Override
    public boolean getIsSupported(Context context) {
        WifiManager mWifiManager = (WifiManager)context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if (mWifiManager == null)
            return false;
        else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_UNKNOWN)
            return false;
        return true;
    }

}
