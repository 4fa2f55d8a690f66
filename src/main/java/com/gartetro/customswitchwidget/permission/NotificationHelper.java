/*
 * Starts PermissionActivity with the permissions and the result receiver that answers the waiting
 * request; no notification is posted.
 */
package com.gartetro.customswitchwidget.permission;

import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

class NotificationHelper {

    static void sendNotification(Context context, String[] permissions, ResultReceiver callbackReceiver){
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(Const.PERMISSIONS_ARRAY, permissions);
        intent.putExtra(Const.RESULT_RECEIVER, callbackReceiver);
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
