/*
 * Pairs requested permissions with their grant results for the callers of the permission flow.
 */
package com.gartetro.customswitchwidget.permission;

import android.content.pm.PackageManager;

public class PermissionResponse {
    private String[] permission;
    private int[] grantResult;

    PermissionResponse(String[] permission, int[] grantResult) {
        this.permission = permission;
        this.grantResult = grantResult;
    }

    /**
     * Method to check whether the permission was granted
     *
     * @return boolean if granted
     */
    public boolean isGranted() {
        // Only the first result decides, so results of granted then denied report granted; null or
        // empty results count as not granted.
        return (grantResult != null) && (grantResult.length > 0) && (grantResult[0] == PackageManager.PERMISSION_GRANTED);
    }

    public String[] getPermission() {
        return permission;
    }

    public int[] getGrantResult() {
        return grantResult;
    }
}
