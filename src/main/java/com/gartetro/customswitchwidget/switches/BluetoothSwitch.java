/*
 * Bluetooth tile built on the default BluetoothAdapter. getState maps the adapter state to
 * ENABLED, DISABLED, or PENDING during transitions. toggle enables or disables the adapter, or
 * opens the system Bluetooth settings when the widget's own options ask for it. Those options come
 * from a per-widget preferences file named from the widget id plus
 * DataManager.FINAL_PREFERENCES_SUFFIX. getIsSupported only checks that an adapter exists.
 */
package com.gartetro.customswitchwidget.switches;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

import org.holoeverywhere.preference.SharedPreferences;

public class BluetoothSwitch extends BaseSwitch {

    private static BluetoothSwitch INSTANCE = null;
    private static Context stContext = null;

    public BluetoothSwitch() {
        Id = BLUETOOTH_SWITCH;
        IdLong = "BLUETOOTH_SWITCH";
        label = stContext == null ? "" : stContext.getString(R.string.lang_switch_bluetooth_label);
        defaultIcon = R.drawable.ic_system_bluetooth_00_default;
        summaryCheckboxPref = stContext == null ? "" : stContext.getString(R.string.lang_switch_bluetooth_summary01);
        keyCheckboxPref = "pref_key_switch_bluetooth_checkboxpref";

        // PENDING is not in the toggle cycle but still gets an icon and a midway colorMap value of
        // 50, because getState returns it while the adapter is turning on or off.
        mFakeToggleStates = new State[] {
                State.DISABLED,
                State.ENABLED
        };

        mCurrentFakeState = mFakeToggleStates[0];

        iconMap.put(State.DISABLED,   R.drawable.ic_system_bluetooth_00_default);
        iconMap.put(State.PENDING,    R.drawable.ic_system_bluetooth_00_default);
        iconMap.put(State.ENABLED,    R.drawable.ic_system_bluetooth_00_default);

        colorMap.put(State.DISABLED, 0);
        colorMap.put(State.PENDING, 50);
        colorMap.put(State.ENABLED, 100);

        prefId = R.xml.preferences_options_bluetooth;
    }

    @Override
    public void toggle(Context context, int widgetId) {
        super.toggle(context, widgetId);

        if (!isGeneralPermissionGranted(context)) return;

        Log.d("BluetoothSwitch", "toggle()");

        State currentState = getState(context);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        SharedPreferences prefs = (SharedPreferences) context.getApplicationContext().getSharedPreferences(widgetId + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

        if (adapter == null)
            return;

        // With the menu option on, settings open when the "only when disabled" option is off, or
        // when it is on and Bluetooth is currently off. For example, with both options on and the
        // state ENABLED, the menu is skipped and the adapter is disabled directly.
        if (prefs.getBoolean(R.id.pref_activity_options_bluetooth_btmenu_checkbox, false))
            if (!prefs.getBoolean(R.id.pref_activity_options_bluetooth_btmenuonlywhendisabled_checkbox, false) ||
                    currentState == State.DISABLED) {
                Intent i = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound), Toast.LENGTH_LONG).show();
                }
                // Returning here makes opening the settings screen replace the toggle; the adapter
                // is left untouched.
                return;
            }

        // A PENDING state falls to default, so taps during a transition are ignored.
        switch (currentState) {
            case ENABLED:
                adapter.disable();
                break;
            case DISABLED:
                adapter.enable();
                break;
            default:
                /* pass */
        }
    }

    @Override
    public State getState(Context context) {
        Log.d("BluetoothSwitch", "getState()");

        int state = BluetoothAdapter.getDefaultAdapter().getState();

        switch (state) {
            case BluetoothAdapter.STATE_TURNING_ON:
            case BluetoothAdapter.STATE_TURNING_OFF:
                return State.PENDING;
            case BluetoothAdapter.STATE_ON:
                return State.ENABLED;
            case BluetoothAdapter.STATE_OFF:
                return State.DISABLED;
        }
        // Any adapter state outside the four handled ones is also treated as PENDING.
        return State.PENDING;
    }

    @Override
    public boolean getIsSupported(Context context) {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static BluetoothSwitch getInstance(Context context) {
        stContext = context;

        if (INSTANCE == null) INSTANCE = new BluetoothSwitch();

        return INSTANCE;
    }
}
