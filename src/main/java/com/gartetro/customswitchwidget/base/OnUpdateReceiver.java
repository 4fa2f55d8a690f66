/*
 * Receiver that, for any intent it gets, restarts the data observer and redraws each placed widget
 * of every provider DataManager lists. It uses a scheduled job from Android N on and
 * DataContentService before that, and draws through BaseWidgetProvider.updateAppWidget.
 */
package com.gartetro.customswitchwidget.base;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.observer.DataContentService;

public class OnUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("MY_PACKAGE_REPLACED", "is called");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            DataManager.getInstance().scheduleObserverJob(context.getApplicationContext());
        }
        else {
            Intent i = new Intent(context, DataContentService.class);
            context.getApplicationContext().startService(i);
        }

        AppWidgetManager awm = AppWidgetManager.getInstance(context);

                int[] appWidgetIds;
                // Same loop as BaseSwitch.forceWidgetsUpdate, run here without needing a switch
                // instance.
                for(ComponentName widget : DataManager.getInstance().getComponentNamesOfWidgetProviders(context))
                {
                    appWidgetIds = awm.getAppWidgetIds(widget);
                    for(int id : appWidgetIds)
                    {
                        BaseWidgetProvider.updateAppWidget(context, awm, id);
                    }
                }
    }
}
