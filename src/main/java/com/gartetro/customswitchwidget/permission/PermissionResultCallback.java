/*
 * Receives the outcome once an enqueued permission request completes.
 */
package com.gartetro.customswitchwidget.permission;

public interface PermissionResultCallback {
    void onComplete(PermissionResponse response);
}
