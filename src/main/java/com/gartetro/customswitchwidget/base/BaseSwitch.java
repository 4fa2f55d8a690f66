/*
 * Common base for each widget switch: it holds the switch's display data (label, ids, and the icon
 * and color for each State) and a preview-only "fake" state that cycles through mFakeToggleStates.
 * It also has permission helpers that either report a grant or send the user to the matching
 * request or settings screen. Subclasses fill the fields and implement getIsSupported and
 * getState. Widget code calls toggle for a real tap or fakeToggle for a preview, and
 * forceWidgetsUpdate redraws every placed widget.
 */
package com.gartetro.customswitchwidget.base;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.permission.PermissionEverywhere;

import java.util.HashMap;

import org.holoeverywhere.preference.SharedPreferences;

abstract public class BaseSwitch
{
    //enums
    public enum State
    {
        /**
         * DISABLED and ENABLED form the default fake cycle; the other values are there for
         * switches that list more states in mFakeToggleStates.
         */
        DISABLED, PENDING, ENABLED, MODE_1, MODE_2, MODE_3, MODE_4, MODE_5
    }

    //constants
    public final static int
            NONE                            = 0,
            WIFI_SWITCH                     = 1,
            BLUETOOTH_SWITCH                = 2,
            GPS_SWITCH                      = 3,
            RINGMODE_SWITCH                 = 4,
            ORIENTATION_SWITCH              = 5,
            BRIGHTNESS_SWITCH               = 6,
            NETMODE_SWITCH                  = 7,
            BATTERY_SWITCH                  = 8,
            SETTINGS_SWITCH                 = 9,
            CAMERA_SWITCH                   = 10,
            AUTOSCREENLOCK_SWITCH           = 11,
            AIRPLANEMODE_SWITCH             = 12,
            VOLUME_SWITCH                   = 13,
            MOBILEDATA_SWITCH               = 14,
            AUTOSYNC_SWITCH                 = 15,
            WIFITETHERING_SWITCH            = 16,
            ALARM_SWITCH                    = 17,
            FLASHLIGHT_SWITCH               = 18,
            MY_PERMISSIONS_REQUEST_ACCESS_NOTIFICATION_POLICY = 1;

    private static final int
            REQUEST_CAMERA_PERMISSION = 1;

    //member variables
    protected String label,                           //shown name of switch in UI
            summaryCheckboxPref,        //summary of checkboxpref for setting config
            keyCheckboxPref,            //key for checkbox for setting config
            IdLong,                     //long_* value
            stateLabel = "";            //labels for the toggles icons
    protected int Id,                                 //* value
            defaultIcon,                //default icon shown
            prefId;                     //resource id for settings of switch

    /**
     * Order matters: fakeToggle steps through this array from index 0 upward and wraps back to
     * index 0 after the last entry.
     */
    protected State[]  mFakeToggleStates = {State.DISABLED, State.ENABLED}; //here the possible states are defined

    protected HashMap<State, Integer>   iconMap = new HashMap<>(),  //the corresponding icon for the state
            colorMap = new HashMap<>(); //the corresponding color modification for the state

    protected String keyUseStateLabel = "";

    /**
     * Taken from the array's first entry when the field initializers run, before any subclass
     * constructor body. A subclass that assigns a new mFakeToggleStates must call resetFakeState
     * to start from its own first state.
     */
    protected State mCurrentFakeState = mFakeToggleStates[0];

    protected boolean isSettingsWritable = false;

    //public methods
    public void toggle(Context c, int appWidgetId)
    {
        Context appContext = c.getApplicationContext();

        // Settings live in a per-widget preferences file named by the widget id plus
        // DataManager.FINAL_PREFERENCES_SUFFIX. The vibration option falls back to the resource
        // default when unset, and this base version does nothing beyond vibrating.
        if(((SharedPreferences) appContext.getSharedPreferences(appWidgetId + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE)).getBoolean(R.id.pref_widget_advanced_vibration_vibrate_checkbox, appContext.getResources().getBoolean(R.bool.def_widget_advanced_vibration_vibrate_checkbox)))
        {
            vibrate(appContext);
        }
    }

    public void forceWidgetsUpdate(Context c)
    {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(c);
        int[] appWidgetIds;

        // Redraws every placed instance of every provider component DataManager lists, not only
        // the widget that was tapped.
        for(ComponentName widget : DataManager.getInstance().getComponentNamesOfWidgetProviders(c))
        {
            appWidgetIds = appWidgetManager.getAppWidgetIds(widget);
            for (int id : appWidgetIds)
            {
                BaseWidgetProvider.updateAppWidget(c, appWidgetManager, id);
            }
        }
    }

    public int getColorPercentage(Context c, State state)
    {
        // The state must have an entry in colorMap: a missing entry is null, and unboxing it to
        // int throws NullPointerException. The same holds for getIcon and iconMap.
        return colorMap.get(state);
    }

    public int getIcon(Context c, State state) { return iconMap.get(state); }

    public void fakeToggle(Context c)
    {
        vibrate(c);

        State currentState = getFakeState();

        int i;

        //find index of currentState in state array
        for(i = 0; i < mFakeToggleStates.length; i++) {
            if(mFakeToggleStates[i] == currentState)
            {
                break;
            }
        }

        //state not found: treat as first state
        if(i >= mFakeToggleStates.length)
        {
            // A state outside the array restarts the cycle, so the next state is the second entry,
            // or the first if the array holds only one.
            i = 0;
        }

        //check if next toggle state is available
        if(mFakeToggleStates.length >= i + 2)
        {
            mCurrentFakeState = mFakeToggleStates[i + 1];
        }
        else
        {
            mCurrentFakeState = mFakeToggleStates[0];
        }
    }


    public State getFakeState() { return mCurrentFakeState; }
    /**
     * indexOfState must lie within mFakeToggleStates, otherwise the array access throws.
     */
    public void setFakeState(int indexOfState) { mCurrentFakeState = mFakeToggleStates[indexOfState]; }
    public void resetFakeState() { mCurrentFakeState = mFakeToggleStates[0]; }

    private void vibrate(Context c) {
        Vibrator v = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
        // Fixed 50 ms buzz; fakeToggle always calls it, while toggle calls it only when the
        // widget's vibration option is on.
        v.vibrate(50);
    }

    //protected methods
    protected boolean isGeneralPermissionGranted(Context context) {
        // The base default reports every permission as granted; subclasses can override it with
        // their own checks.
        return true;
    }

    //protected methods
    protected boolean isNotificationPolicyAccessGrantedIfNotAskFor(Context context) {
        // Notification policy access exists from Android N on; below that there is nothing to
        // grant, so the method returns true. When access is missing, the settings screen opens and
        // false tells the caller the action cannot run yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!context.getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted()) {
                hasPermissionShowSettingsIfNot(context, android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, R.string.lang_switch_permission_page_not_found);
                return false;
            }
            return true;
        }
        else {
            return true;
        }
    }

    protected boolean isWriteSettingsGrantedIfNotAskFor(Context context) {
        // Same pattern for writing system settings, which needs this special grant from Android M
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                hasPermissionShowSettingsIfNot(context, android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, R.string.lang_switch_permission_page_not_found);
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return true;
        }
    }


    protected boolean hasPermissionAskForIfNot(Context context, String permissionToCheck) {
        // Returns false whenever the permission is missing, even while a request is pending. From
        // M on, the request is queued through PermissionEverywhere and its outcome is not awaited;
        // below M, only a toast naming the permission appears.
        if (ContextCompat.checkSelfPermission(context, permissionToCheck) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionEverywhere.getPermission(
                        context,
                        new String[]{permissionToCheck}
                ).enqueue();
            } else {
                Toast.makeText(context, context.getString(R.string.baseswitch_berechtigung_fehlt) + permissionToCheck, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else  {
            return true;
        }
    }

    private void hasPermissionShowSettingsIfNot(Context context, String actionName, int messageId) {
        final Intent intent = new Intent(actionName);
        // NEW_TASK is needed because the context may not be an Activity, for example a receiver's
        // context, and Android does not start activities from such contexts without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        }
        catch(ActivityNotFoundException e) {
            // If no activity on the device handles the action, a toast with messageId appears
            // instead of the settings screen.
            Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show();
        }
    }

    //abstract methods
    abstract public boolean getIsSupported(Context context);

    abstract public State getState(Context context);


    //getter and setter
    public String getLabel()
    {
        return label;
    }

    public HashMap<State, Integer> getIconMap()
    {
        return iconMap;
    }

    public String getSummaryCheckboxPref()
    {
        return summaryCheckboxPref;
    }

    public String getKeyCheckboxPref()
    {
        return keyCheckboxPref;
    }

    public int getId()
    {
        return Id;
    }

    public int getDefaultIcon()
    {
        return defaultIcon;
    }

    public String getIdLong()
    {
        return IdLong;
    }

    public int getPrefId()
    {
        return prefId;
    }

    public String getStateLabel()
    {
        return stateLabel;
    }

    public String getKeyUseStateLabel()
    {
        return keyUseStateLabel;
    }

    public State[] getmFakeToggleStates() {
        return mFakeToggleStates;
    }
}
