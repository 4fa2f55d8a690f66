/*
 * Job that refreshes every widget through DataManager; on Android 7.0 and later it also schedules
 * itself again and logs which content triggered it. onStartJob posts the work to a Handler on its
 * own thread and returns true. That keeps the job active until the posted work calls jobFinished.
 */
package com.gartetro.customswitchwidget.observer;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.gartetro.customswitchwidget.managers.DataManager;

/**
 * This is a Job Service which reacts to changes of settings which requires an
 * update of the widget.
 */
public class ObserverJobService extends JobService {
    public static final String JOB_TAG = "com.gartetro.customswitchwidget.observer.ObserverJobService";

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.e("JOB","startet");
        Handler handler = new Handler();
        handler.post(new Runnable(){
            @Override
            public void run(){
                Context context = getApplicationContext();
                DataManager.getInstance().forceWidgetsUpdate(context);
                // Scheduling again from inside the run keeps a further run pending after this one;
                // below N this step is skipped.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DataManager.getInstance().scheduleObserverJob(context);
                }
                // false reports success, so the scheduler does not retry this run.
                jobFinished(params, false);
            }
        });
        // Trigger authorities and URIs can be read only from API 24, hence this check and the
        // TargetApi annotation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            logAuthorities(params);
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void logAuthorities(JobParameters params){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Settings changed:\n");
        if(params.getTriggeredContentAuthorities() != null){
            stringBuilder.append("Authorities: ");
            boolean first = true;
            for (String authority : params.getTriggeredContentAuthorities()) {
                if(first){ first = false; } else { stringBuilder.append(", "); }
                stringBuilder.append(authority);
            }
            if (params.getTriggeredContentUris() != null) {
                for (Uri uri : params.getTriggeredContentUris()) {
                    stringBuilder.append("\n");
                    stringBuilder.append(uri);
                }
            }
        } else {
            stringBuilder.append("(No content)");
        }
        Log.i("JOB", stringBuilder.toString());
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Return false to drop the job.
        return false;
    }

}
