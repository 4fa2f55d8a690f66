/*
 * Drives a Wi-Fi hotspot widget switch through reflection on WifiManager. getState and
 * getIsSupported look up and call isWifiApEnabled by name; any failure gives DISABLED or
 * unsupported. Support also requires WifiSwitch to report support. toggle reads a per-widget
 * "risk" option. When it is set, the hotspot is flipped by calling setWifiApEnabled reflectively.
 * Otherwise the system's TetherSettings activity is opened so the user can change tethering there.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

import java.lang.reflect.Method;

import org.holoeverywhere.preference.SharedPreferences;

public class WifiTetheringSwitch extends BaseSwitch {

    private static WifiTetheringSwitch INSTANCE;
    private static Context stContext;

    public static WifiTetheringSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) {
            INSTANCE = new WifiTetheringSwitch();
        }
        return INSTANCE;
    }

    public WifiTetheringSwitch() {
        super();
        Id = WIFITETHERING_SWITCH;
        IdLong = "WIFITETHERING_SWITCH";
        label = (stContext == null ? "" : stContext.getString(R.string.lang_switch_wifitethering_label));
        defaultIcon = R.drawable.ic_system_wifitethering_00_default;
        summaryCheckboxPref = (stContext != null ? stContext.getString(R.string.lang_switch_wifitethering_summary01) : "");
        keyCheckboxPref = "pref_key_switch_wifitethering_checkboxpref";


        mFakeToggleStates = new State[] {
                State.DISABLED,
                State.ENABLED
        };
        // Like Wi-Fi, the fake cycle only alternates between off and on; no PENDING state is
        // mapped for this switch.
        mCurrentFakeState = mFakeToggleStates[0];
        iconMap.put(State.DISABLED, defaultIcon);
        iconMap.put(State.ENABLED, defaultIcon);
        colorMap.put(State.DISABLED, 0);
        colorMap.put(State.ENABLED, 100);


        prefId = R.xml.preferences_options_wifitethering;
    }

    @Override
    public void toggle(Context context, int id) {
        super.toggle(context, id);
        if (!isGeneralPermissionGranted(context)) return;

        Log.d("WifiTetheringSwitch", "toggle()");

        // The preferences file is chosen per widget by its id plus FINAL_PREFERENCES_SUFFIX.
        SharedPreferences SharedPrefFinal = (SharedPreferences) context.getApplicationContext().getSharedPreferences(id + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

        // Defaults to false, so without the option set, toggle only opens the settings page.
        boolean risk    = SharedPrefFinal.getBoolean(R.id.pref_activity_options_wifitethering_risk_checkbox, false);

        if (risk) {

            // The target state: true unless tethering is currently on, so the call flips it.
            boolean enable = getState(context) != State.ENABLED;
            try {
                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                // getDeclaredMethod needs the exact name and parameter types; on a mismatch it
                // throws NoSuchMethodException, which the catch below handles.
                Method method = WifiManager.class
                        .getDeclaredMethod("setWifiApEnabled", WifiConfiguration.class,
                                boolean.class);
                // Allows the call even when the method is not public.
                method.setAccessible(true);
                // Passes a null configuration and the target state computed above.
                method.invoke(wifiManager, null, enable);
            } catch (Exception e) {
                // Any failure, from lookup, access or the call itself, prints the trace, shows a
                // toast and ends the toggle.
                e.printStackTrace();
                Toast.makeText(context, context.getString(R.string.lang_toggle_failed),
                        Toast.LENGTH_LONG).show();
                return;
            }
        } else {

            Intent showTetheringMenu = new Intent();
            // Targets the settings activity by explicit package and class name, so devices without
            // that class throw ActivityNotFoundException, handled below.
            showTetheringMenu.setClassName("com.android.settings", "com.android.settings.TetherSettings");
            showTetheringMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(showTetheringMenu);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound_try),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public State getState(Context context) {
        Log.d("WifiTetheringSwitch", "getState()");

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Looks the method up on the manager's runtime class, and getDeclaredMethod finds only
            // methods declared on that exact class.
            Method method = Class.forName(wifiManager.getClass().getName()).getDeclaredMethod("isWifiApEnabled");
            method.setAccessible(true);
            // The boxed result is unboxed here; a null return throws, and the catch treats it as
            // DISABLED.
            boolean result = (Boolean) method.invoke(wifiManager);
            return (result ? State.ENABLED : State.DISABLED);
        } catch (Exception e) {
            // A failed check is reported as off, so callers cannot tell it apart from a disabled
            // hotspot.
            return State.DISABLED;
        }
    }

    @Override
    public boolean getIsSupported(Context context) {
        // Wi-Fi support is required first; this call also replaces WifiSwitch's stored context.
        if (!WifiSwitch.getInstance(context).getIsSupported(context)) {
            return false;
        }

        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = Class.forName(wifiManager.getClass().getName()).getDeclaredMethod("isWifiApEnabled");
            method.setAccessible(true);
            // The return value is ignored; only whether the reflective call succeeds decides
            // support.
            method.invoke(wifiManager);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
