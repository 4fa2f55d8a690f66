/*
 * Tells whether any permission in the list is still missing.
 */
package com.gartetro.customswitchwidget.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

class Util {
    static boolean needsPermission(Context context, String[] permissions) {
        // Below API 23 nothing is requested. Otherwise the first ungranted permission returns
        // true, and an empty array returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return false;
        for (String permission : permissions) {
            boolean granted = (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            if (!granted)
                return true;
        }
        return false;
    }
}
