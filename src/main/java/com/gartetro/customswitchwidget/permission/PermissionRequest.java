package com.gartetro.customswitchwidget.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

/**
 * Holds one permission request; response keeps the most recent result.
 */
public class PermissionRequest {

    private Context context;
    private String[] permissions;
    private PermissionResponse response;

    PermissionRequest(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    /**
     * Call this method to execute the request and wait for response
     *
     * @return PermissionResponse
     * @throws InterruptedException exception thrown
     */
    public PermissionResponse call() throws InterruptedException {
        // Below API 23, or when every permission is already held, no activity is started.
        if (Util.needsPermission(context, permissions)) {
            final Object lock = new Object();
            // Cleared so the wait below ends on this request's answer, not an earlier one.
            response = null;
            // The receiver runs on the main looper, so results arrive there while the calling
            // thread blocks in wait(). Run call() off the main thread, or the receiver can never
            // run and wait() never returns.
            NotificationHelper.sendNotification(context, permissions, new ResultReceiver(new Handler(Looper.getMainLooper())) {

                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    int[] grantResult = resultData.getIntArray(Const.GRANT_RESULT);
                    String[] permissionsArray = resultData.getStringArray(Const.PERMISSIONS_ARRAY);
                    response = new PermissionResponse(permissionsArray, grantResult);
                    // notify the waiting lock
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }
            });

            // wait until above receiver is called
            synchronized (lock) {
                // Blocks the calling thread until the receiver has stored a response or the
                // thread is interrupted; an answer that came first is not waited for.
                while (response == null)
                    lock.wait();
            }
        } else {
            // A single grant entry is built even when several permissions are passed; isGranted
            // reads only index 0.
            response = new PermissionResponse(permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }

        return response;
    }

    /**
     * This method should be called to create request object and wait for response
     *
     * @param callback permission result callback
     */
    public void enqueue(final PermissionResultCallback callback) {
        if (Util.needsPermission(context, permissions)) {
            // new Handler() takes the calling thread's looper, so enqueue must run on a thread
            // with a Looper. The callback arrives on that thread.
            NotificationHelper.sendNotification(context, permissions, new ResultReceiver(new Handler()) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    int[] grantResult = resultData.getIntArray(Const.GRANT_RESULT);
                    String[] permissionsArray = resultData.getStringArray(Const.PERMISSIONS_ARRAY);
                    response = new PermissionResponse(permissionsArray, grantResult);
                    // With a null callback, as passed by enqueue(), the response is still stored.
                    if (callback != null)
                        callback.onComplete(new PermissionResponse(permissionsArray, grantResult));
                }
            });
        } else {
            // When nothing is needed, the callback runs synchronously before enqueue returns.
            if (callback != null)
                callback.onComplete(new PermissionResponse(permissions, new int[]{PackageManager.PERMISSION_GRANTED}));
        }

    }

    /**
     * This method should be called when callback is not needed
     */
    public void enqueue() {
        enqueue(null);
    }
}
