package com.gartetro.customswitchwidget.permission;

import android.content.Context;

/**
 * Entry point. The returned request does nothing until call() or enqueue() is invoked.
 */
public class PermissionEverywhere {

    /**
     * Call this method to request permission.
     *
     * @param context     Context
     * @param permissions Array of permissions that is needed to be allowed
     * @return request object
     */
    public static PermissionRequest getPermission(Context context, String[] permissions) {
        return new PermissionRequest(context, permissions);
    }
}
