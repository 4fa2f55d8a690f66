/*
 * Checks read access to external storage for a HoloEverywhere activity and requests it when
 * missing. askForPermission returns true only when access is already granted or the platform
 * predates runtime permissions. Otherwise it starts a request and returns false at once, and the
 * user's answer reaches the activity later through its permission-result callback. When the
 * platform asks for a rationale, the request waits until the user presses the dialog's button.
 */
package com.gartetro.customswitchwidget.managers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import com.gartetro.customswitchwidget.R;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.AlertDialog;

public class PermissionManager {


    public boolean askForPermission(final Activity activity){
        // Runtime permissions exist only from API 23; on older versions access is granted at
        // install, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permission is not granted
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Show an expanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.

                    AlertDialog dialog = new AlertDialog.Builder(activity)
                            .setMessage(R.string.permission_manager_permission_message)
                            .setTitle(R.string.permission_manager_permission_title)
                            .setNeutralButton(R.string.permission_manager_permission_ok, new DialogInterface.OnClickListener() {
                                // The request is sent only from this button, so dismissing the
                                // dialog any other way sends none.
                                public void onClick(DialogInterface dialog, int id) {

                                    // Request the permission
                                    activity.requestPermissions(new String[]{
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                            1);
                                }
                            })
                            .create();
                    dialog.show();

                } else {
                    // Both paths use request code 1, so the activity's result handler sees one
                    // code either way.
                    activity.requestPermissions(new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);

                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    //----------------------------------------------------------------------------------------------
    // singleton stuff
    //----------------------------------------------------------------------------------------------

    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager(){}

    public static PermissionManager getInstance(){
        return INSTANCE;
    }
}
