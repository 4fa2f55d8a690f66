/*
 * Implements a two-state torch switch that drives the flash through the legacy Camera API. The
 * on/off state lives only in the isFlashOn field of the shared instance from getInstance, not in
 * the device, so getState and toggle must go through that same instance. Turning on opens the
 * camera, sets torch mode and starts the preview, keeping the Camera in the camera field; turning
 * off reuses that handle, clears the flash and releases it. After either path the widgets are
 * asked to redraw.
 */
package com.gartetro.customswitchwidget.switches;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.util.Log;
import android.widget.Toast;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;

public class FlashlightSwitch extends BaseSwitch {

    @SuppressWarnings("unused")
    private static final String TAG = FlashlightSwitch.class.getSimpleName();

    private static FlashlightSwitch INSTANCE = null;
    private static Context stContext = null;
    public FlashlightSwitch() {
        this.Id = FLASHLIGHT_SWITCH;
        this.IdLong = "FLASHLIGHT_SWITCH";

        final Context context = stContext;
        this.label = context == null ? "" : context.getString(R.string.lang_switch_flashlight_label);
        this.defaultIcon = R.drawable.ic_system_flashlight_00_default;
        this.summaryCheckboxPref = context == null ? "" : context.getString(R.string.lang_switch_flashlight_summary01);

        this.keyCheckboxPref = "pref_key_switch_flashlight_checkboxpref";
        // DISABLED comes first, so a new instance starts off, matching the initial false of
        // isFlashOn.
        this.mFakeToggleStates = new State[]{State.DISABLED, State.ENABLED};
        this.mCurrentFakeState = mFakeToggleStates[0];

        this.iconMap.put(State.DISABLED, defaultIcon);
        this.iconMap.put(State.ENABLED, defaultIcon);
        this.colorMap.put(State.DISABLED, 0);
        this.colorMap.put(State.ENABLED, 100);

        this.prefId = 0;
    }

    /**
     * Holds the open camera while the torch is on; it is set back to null after a completed
     * turn-off and after a failed turn-on.
     */
    Camera camera = null;
    /**
     * Source of getState; it changes only after a torch operation completes without throwing, so a
     * failure leaves the reported state as it was.
     */
    boolean isFlashOn = false;
    @Override
    public void toggle(Context context, int widgetid) {
        super.toggle(context, widgetid);
        if (!isGeneralPermissionGranted(context)) return;
        Log.d(TAG, "toggle()");
        State currentState = getState(context);
        switch (currentState) {
            case ENABLED:
                try {
                    // Normally the handle kept from turning on is reused; opening a new one covers
                    // the case where none is held.
                    if (camera == null) camera = Camera.open();
                    Camera.Parameters p = camera.getParameters();
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(p);
                    // The flash is set off while the camera is still held, then the preview stops
                    // and the camera is released so it can be opened again later.
                    camera.stopPreview();
                    camera.setPreviewCallback(null);
                    camera.release();
                    camera = null;
                    isFlashOn = false;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.lang_switch_general_summary_notsupported, Toast.LENGTH_SHORT).show();
                }
                break;
            case DISABLED:
                try {
                    if (camera == null) camera = Camera.open();
                    Camera.Parameters p = camera.getParameters();
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(p);
                    // The preview is started after the parameters are set, and the camera is kept
                    // open for the turn-off path.
                    camera.startPreview();
                    isFlashOn = true;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    // The torch stays off, so the camera is not held.
                    if (camera != null) camera.release();
                    camera = null;
                    Toast.makeText(context, R.string.lang_switch_general_summary_notsupported, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        DataManager.getInstance().forceWidgetsUpdate(context.getApplicationContext());
    }

    @Override
    public State getState(Context context) {
        Log.d(TAG, "getState()");
        if (isFlashOn) return State.ENABLED;
        return State.DISABLED;
    }

    @Override
    public boolean getIsSupported(Context context) {
        // Only checks for a flash unit; the camera permission is checked at toggle time instead.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected boolean isGeneralPermissionGranted(Context context) {
        return hasPermissionAskForIfNot(context, Manifest.permission.CAMERA);
    }

    public static FlashlightSwitch getInstance(Context context) {
        stContext = context;
        if (INSTANCE == null) INSTANCE = new FlashlightSwitch();
        return INSTANCE;
    }
}
