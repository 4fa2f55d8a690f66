/*
 * Provides a one-state widget switch that opens the device's image-capture screen rather than
 * changing a setting. getInstance stores the passed context in a static field and builds the
 * shared instance once, so the constructor can load the label and summary strings, which stay
 * empty if no context was set. toggle runs the base toggle, stops unless the camera permission
 * check passes, and then launches the capture activity.
 */
package com.gartetro.customswitchwidget.switches;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.util.Log;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;

public class CameraSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = CameraSwitch.class.getSimpleName();

    private static CameraSwitch INSTANCE = null;
    private static Context stContext = null;
    public CameraSwitch() {
        this.Id = CAMERA_SWITCH;
        this.IdLong = "CAMERA_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_camera_label);
        this.defaultIcon = R.drawable.ic_general_camera_00_default;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_camera_summary01);

        this.keyCheckboxPref = "pref_key_switch_camera_checkboxpref";
        this.mFakeToggleStates = new State[]{State.MODE_1};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.MODE_1, defaultIcon);
        this.colorMap.put(State.MODE_1, 100);

        this.prefId = 0;
    }

    @Override
    public void toggle(Context context, int widgetid) {
        super.toggle(context, widgetid);
        if (!isGeneralPermissionGranted(context)) return;
        Log.d(TAG, "toggle()");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Required because the context may not be an Activity, and starting an activity from
        // another kind of context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public State getState(Context context) {
        Log.d(TAG, "getState()");
        return State.MODE_1;
    }

    @Override
    public boolean getIsSupported(Context context) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Null means no installed activity handles the intent, and an unexported activity
            // cannot be started from this app; both make the switch unsupported.
            ActivityInfo activityInfo = intent.resolveActivityInfo(context.getPackageManager(), intent.getFlags());
            if (activityInfo==null) return false;

            if (!activityInfo.exported) return false;
        } catch (Exception e) {
            return false;
        }

        // Even with a capture app present, zero cameras also means unsupported.
        int cameras = Camera.getNumberOfCameras();
        if (cameras <= 0) return false;

        return true;
    }

    @Override
    protected boolean isGeneralPermissionGranted(Context context) {
        return hasPermissionAskForIfNot(context, Manifest.permission.CAMERA);
    }

    public static CameraSwitch getInstance(Context context) {
        stContext = context;
        // Only the first call constructs, so the label and summary come from the context of that
        // call.
        if (INSTANCE == null) INSTANCE = new CameraSwitch();
        return INSTANCE;
    }
}
