/*
 * Background service that refreshes all widgets whenever a system or global setting changes. It
 * registers one content observer on creation and removes it on destruction. The observer's Handler
 * is created on the main thread running onCreate, and change callbacks are delivered there.
 */
package com.gartetro.customswitchwidget.observer;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.gartetro.customswitchwidget.managers.DataManager;

/**
 * This Class observes changes of user Settings.
 * On any change, all widgets are updated.
 */
public class DataContentService extends Service {

    private DataContentObserver observer;
    /**
     * Registers the observer for the global and system settings
     */
    @Override
    public void onCreate() {
        observer = new DataContentObserver(new Handler());
        // Settings.Global exists only from API 17, so older versions observe the system table
        // alone. The true flag also reports changes to individual setting URIs beneath each table.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            getApplicationContext().getContentResolver().registerContentObserver(
                    android.provider.Settings.Global.CONTENT_URI, true, observer);
        }
        getApplicationContext().getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true, observer);
    }

    @Override
    public void onDestroy() {
        getApplicationContext().getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which keeps the
        // observer registered.
        return START_STICKY;
    }

    private class DataContentObserver extends ContentObserver {

        public DataContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean onChange) {
            DataManager.getInstance().forceWidgetsUpdate(getApplicationContext());
        }

    }
}
