/*
 * Widget provider that draws each widget from its per-widget settings and handles taps on it.
 * Standard update broadcasts reach onUpdate, which redraws the given widgets. Taps come back to
 * this class as broadcasts: RECONFIGURE_BUTTON opens ActivityConfigure for that widget, and an
 * action containing SWITCH_BUTTON finds the BaseSwitch with the matching id and toggles it. Each
 * path also keeps the data observer running, as a job scheduled from Android N on or by starting
 * DataContentService before that.
 */
package com.gartetro.customswitchwidget.base;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.observer.DataContentService;

import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;

public class BaseWidgetProvider extends AppWidgetProvider {
    //member variables
    private BroadcastReceiver testReceiver,
            chargerReceiver;

    //constants
    public static String
            SWITCH_BUTTON = "com.gartetro.customswitchwidget.widgets.SWITCH_BUTTON",
            RECONFIGURE_BUTTON = "com.gartetro.customswitchwidget.widgets.RECONFIGURE_BUTTON",
            PACKAGE_REPLACED = "com.gartetro.customswitchwidget.general.PACKAGE_REPLACED",
            ACTION = "com.gartetro.customswitchwidget.widgets.ACTION",
            IS_REAL = "com.gartetro.customswitchwidget.widgets.IS_REAL";

    //enum
    public enum Action {
        RECONFIGURE, SWITCH
    };

    //public methods
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds){
        for (int widgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, widgetId);
        }

        // From Android N the observer runs as a job scheduled through DataManager; older versions
        // start DataContentService directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            DataManager.getInstance().scheduleObserverJob(context);
        }
        else {
            Intent i = new Intent(context, DataContentService.class);
            context.getApplicationContext().startService(i);
        }
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        //get all needed data
        SharedPreferences shared = PreferenceManager.wrap(context, appWidgetId + DataManager.FINAL_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);

        //creating the widget view
        Log.i("BaseWidgetProvider", "real update imminent ...");
        // DataManager builds the views from the same per-widget preferences file that
        // BaseSwitch.toggle reads.
        RemoteViews myWidgetView = DataManager.getInstance().getWidgetRemoteViews(context, shared , DataManager.WIDGET_WAY.isRealWidget, appWidgetId);

        //checking to add reconfigure button
        if (shared.getBoolean(R.id.pref_widget_advanced_reconfigure_addreconfigurebutton_checkbox, context.getResources().getBoolean(R.bool.def_widget_advanced_reconfigure_addreconfigurebutton_checkbox)))
        {
            Intent reconfigureIntent = new Intent(RECONFIGURE_BUTTON);
            reconfigureIntent.setClass(context.getApplicationContext(), BaseWidgetProvider.class);
            reconfigureIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            reconfigureIntent.putExtra(ACTION, Action.RECONFIGURE);

            // Using appWidgetId as the request code gives each widget its own PendingIntent. With
            // one shared code, FLAG_UPDATE_CURRENT would overwrite the widget id extra, and every
            // reconfigure button would open the last widget's settings.
            myWidgetView.setOnClickPendingIntent(R.id.layout_widget_reconfigure_button, PendingIntent.getBroadcast(context, appWidgetId, reconfigureIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        // Updating the actual AppWidget
        appWidgetManager.updateAppWidget(appWidgetId, myWidgetView);
    }

    //Overriding methods
    @Override
    public void onReceive(Context context, Intent intent) {
        // super hands the standard widget broadcasts to onUpdate and the other callbacks before
        // the tap handling below.
        super.onReceive(context, intent);

        Log.d("RECEIVED", "WidgetProvider: received intent");

        //getting the widget id of the intent
        int appWidgetId = 0;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // INVALID_APPWIDGET_ID is 0, so an intent without extras also returns below. Standard
            // broadcasts that carry only EXTRA_APPWIDGET_IDS end here too, after super has handled
            // them.
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            Log.d("WidgetProvider", "invalid intent or appwidgetId");
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            DataManager.getInstance().scheduleObserverJob(context);
        }
        else {
            Intent i = new Intent(context, DataContentService.class);
            context.getApplicationContext().startService(i);
        }

        //showing reconfigure activity if reconfigure button pushed
        if (RECONFIGURE_BUTTON.equals(intent.getAction())) {
            Intent buttonActivityIntent = new Intent(context, ActivityConfigure.class);
            buttonActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            buttonActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            buttonActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            context.startActivity(buttonActivityIntent);

        }
        //switching corresponding switch if switch button pushed
        else if(intent.getAction().contains(SWITCH_BUTTON))
        {
            Bundle switchExtras = intent.getExtras();

            //getting switch id
            int switchId = switchExtras.getInt("id");

            //executing corresponding switch
            BaseSwitch[] allSwitches = DataManager.getInstance().getAllSwitches(context);
            for(BaseSwitch bs : allSwitches)
            {
                if(bs.getId() == switchId)
                {
                    // A missing IS_REAL extra reads as false, so such a tap counts as a preview:
                    // the fake state advances and ACTION_UPDATE_PREVIEW is broadcast. Otherwise
                    // the real toggle runs for this widget.
                    if(!switchExtras.getBoolean(IS_REAL))
                    {
                        bs.fakeToggle(context);
                        context.sendBroadcast(new Intent(ActivityConfigure.ACTION_UPDATE_PREVIEW));
                    }
                    else
                    {
                        bs.toggle(context, appWidgetId);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onRestored(Context context, int[] appWidgetIds, int[] newAppWidgetIds)
    {
        super.onRestored(context, appWidgetIds, newAppWidgetIds);
        Log.e("RESTORED", "isCalled");
    }
}
