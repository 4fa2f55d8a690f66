/*
 * Implements a mobile data switch with two ways to act, chosen per widget. If that widget's
 * preferences record that the risk option was accepted, toggle flips mobile data directly by
 * calling the non-public setMobileDataEnabled of ConnectivityManager through reflection; otherwise
 * it opens the system data usage screen, or the phone settings on older releases. getState and
 * getIsSupported both call the non-public getMobileDataEnabled reflectively, so a platform without
 * that method reports DISABLED and unsupported.
 */
package com.gartetro.customswitchwidget.switches;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

import java.lang.reflect.Method;

import org.holoeverywhere.preference.SharedPreferences;

public class MobileDataSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = MobileDataSwitch.class.getSimpleName();

    private static MobileDataSwitch INSTANCE = null;
    private static Context stContext = null;
    public MobileDataSwitch() {
        this.Id = MOBILEDATA_SWITCH;
        this.IdLong = "MOBILEDATA_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_mobiledata_label);
        this.defaultIcon = R.drawable.ic_system_mobiledata_00_default;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_mobiledata_summary01);

        this.keyCheckboxPref = "pref_key_switch_mobiledata_checkboxpref";
        this.mFakeToggleStates = new State[]{State.DISABLED, State.ENABLED};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.DISABLED, defaultIcon);
        this.iconMap.put(State.ENABLED, defaultIcon);
        this.colorMap.put(State.DISABLED, 0);
        this.colorMap.put(State.ENABLED, 100);

        this.prefId = R.xml.preferences_options_mobiledata;
    }

    @Override
    public void toggle(Context context, int widgetid) {
        super.toggle(context, widgetid);
        if (!isGeneralPermissionGranted(context)) return;
        Log.d(TAG, "toggle()");

        // prefs
        SharedPreferences prefs = (SharedPreferences) context.getApplicationContext().getSharedPreferences(widgetid + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
        // The key is a resource id rather than a string; an absent value counts as not accepted,
        // so a fresh widget uses the settings screen.
        boolean riskaccepted = prefs.getBoolean(R.id.pref_activity_options_mobiledata_risk_checkbox, false);
        if (riskaccepted) {
            // The target is the opposite of the current state; since getState reports DISABLED
            // when it cannot read the value, a failed read leads to an enable attempt.
            boolean enable = (getState(context) != State.ENABLED);
            // private operation, check if exists method
            try {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Any reflection failure, including a missing method or an exception thrown by the
                // invoked call, lands in the catch, which shows a failure toast and returns.
                Method setMobileDataEnabled = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
                setMobileDataEnabled.setAccessible(true);
                setMobileDataEnabled.invoke(connectivityManager, enable);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, context.getString(R.string.lang_toggle_failed), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            final Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent = new Intent();
                // From Jelly Bean on, the data usage screen of the system Settings app is named by
                // an explicit component; if that activity is absent, startActivity throws and the
                // catch below shows a hint.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // Before Jelly Bean the intent carries the roaming settings action but is then
                // pinned to the phone app's Settings class.
                intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    intent.setClassName("com.android.phone", "com.android.phone.Settings");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, context.getString(R.string.lang_switch_pagenotfound_try), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public State getState(Context context) {
        Log.d(TAG, "getState()");
        // private operation, check if exists method
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The class is resolved from the runtime object, so getDeclaredMethod looks on the
            // concrete service class, and the catch turns any failure into DISABLED.
            final Class<?> conmanClass = Class.forName(connectivityManager.getClass().getName());
            final Method getMobileDataEnabled = conmanClass.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabled.setAccessible(true);
            boolean isEnabled = (Boolean)getMobileDataEnabled.invoke(connectivityManager);
            return (isEnabled ? State.ENABLED : State.DISABLED);
        } catch (Exception e) {
            return State.DISABLED;
        }
    }

    @Override
    public boolean getIsSupported(Context context) {
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final Class<?> conmanClass = Class.forName(connectivityManager.getClass().getName());
            final Method getMobileDataEnabled = conmanClass.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabled.setAccessible(true);
            // The result is discarded; support means only that the call completed without an
            // exception.
            getMobileDataEnabled.invoke(connectivityManager);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static MobileDataSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) INSTANCE = new MobileDataSwitch();
        return INSTANCE;
    }
}
