/*
 * Tests switch presses on a placed widget and in the configure preview, and the switch rules they
 * rest on: preview state cycling, the battery and brightness bands, and the Wi-Fi menu option.
 * place registers a 4x1 provider, binds the id and writes the chosen ids into "<id>_widget_final".
 * drawnButtons then sends the update broadcast and returns the host's button row, so for a given
 * id place must run before drawnButtons. Each step that posts work is followed by idle() before
 * Robolectric shadows of the system services are read. The static helpers take a Context so that
 * other tests in the package can call them.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.base.BaseSwitch.State;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.switches.BatterySwitch;
import com.gartetro.customswitchwidget.switches.BrightnessSwitch;
import com.gartetro.customswitchwidget.switches.FlashlightSwitch;
import com.gartetro.customswitchwidget.switches.RingModeSwitch;
import com.gartetro.customswitchwidget.switches.WifiSwitch;
import com.gartetro.customswitchwidget.widgets.WidgetProvider4x1;

import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/** A press on a placed widget and in the preview, and the switch rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class SwitchJobsTest {
    /**
     * The test application, whose shadow records started activities and granted permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read after presses to show whether a press changed the real ringer mode.
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    /** Places a 4x1 widget showing these switches and returns its final prefs. */
    static SharedPreferences place(Context app, int id, int... switchIds) {
        // A bare provider info pointing at WidgetProvider4x1; it is registered as installed and
        // then bound to the id so the host knows the widget and can later return its view.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x1.class);
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(id, info);
        // The widget's final prefs, keyed by id, which the drawn widget reads its switches and
        // options from.
        SharedPreferences prefs = (SharedPreferences) app.getSharedPreferences(id + "_widget_final", Context.MODE_PRIVATE);
        JSONArray chosen = new JSONArray();
        // The ids are stored in argument order, so button i of the drawn row belongs to
        // switchIds[i]; an empty argument list stores an empty array.
        for (int s : switchIds)
            chosen.put(s);
        DataManager.getInstance().setChoosenSwitchesJSONArray(prefs, chosen);
        return prefs;
    }

    /** The host's update broadcast draws the widget; returns the host's view of its switch buttons. */
    static ViewGroup drawnButtons(Context app, int id) {
        // setClass addresses the broadcast to the provider directly, and EXTRA_APPWIDGET_IDS
        // limits the update to this one id.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, WidgetProvider4x1.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
        idle();
        // getViewFor returns the host's view built from the RemoteViews last sent for the id; the
        // clicks below go to children of its button host.
        return (ViewGroup) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)
                .findViewById(R.id.layout_widget_switchbuttonhost_linearlayout);
    }

    static void idle() {
        // Runs everything queued on the paused main looper; broadcasts, clicks and their follow-up
        // work only take effect after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pressOnPlacedWidgetTogglesItsSwitchAndVibratesOnlyWhenSet() {
        // Button 0 is Wi-Fi and button 1 is ring mode, following the order given to place.
        SharedPreferences prefs = place(app, 9, BaseSwitch.WIFI_SWITCH, BaseSwitch.RINGMODE_SWITCH);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Starting with Wi-Fi off gives the first press a known expected result: on.
        wifi.setWifiEnabled(false);
        ViewGroup buttons = drawnButtons(app, 9);

        // the Wi-Fi button switches Wi-Fi on, leaves the ring mode alone, and vibration is off
        buttons.getChildAt(0).performClick();
        idle();
        assertTrue(wifi.isWifiEnabled());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // Zero means the vibrator was never asked to vibrate while the vibration option was unset.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        // with vibration set: ring mode without notification policy access opens its settings page
        prefs.edit().putBoolean("pref_widget_advanced_vibration_vibrate_checkbox", true).commit();
        buttons.getChildAt(1).performClick();
        idle();
        // A single press with the option set vibrates for 50 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        // Without notification policy access the ring-mode press opens that access settings page
        // and leaves the ringer at normal.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        // with access granted the press steps normal -> vibrate; Wi-Fi stays on
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        buttons.getChildAt(1).performClick();
        idle();
        // Once access is granted the same press moves the ringer from normal to vibrate.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertTrue(wifi.isWifiEnabled());
    }

    /** A device whose camera takes the torch mode but can't start its preview. */
    @Implements(Camera.class)
    public static class ShadowCameraWithoutPreview extends ShadowCamera {
        /**
         * Records the shadow whose startPreview ran, so the test can check afterwards that this
         * same camera was released; it stays null if startPreview is never called.
         */
        static ShadowCamera opened;

        @Implementation
        protected void startPreview() {
            opened = this;
            // The exception stands for the preview that the device can't start.
            throw new RuntimeException("no preview");
        }
    }

    @Test
    @Config(shadows = ShadowCameraWithoutPreview.class)
    public void pressOnFlashlightThatCannotLightReleasesTheCamera() {
        // The camera permission is granted so that the press reaches the camera instead of
        // stopping for a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        place(app, 12, BaseSwitch.FLASHLIGHT_SWITCH);
        drawnButtons(app, 12).getChildAt(0).performClick();
        idle();
        // The press's failure path must release the camera it opened, and the switch must then
        // report DISABLED.
        assertTrue(ShadowCameraWithoutPreview.opened.isReleased());
        assertEquals(State.DISABLED, FlashlightSwitch.getInstance(app).getState(app));
    }

    @Test
    public void pressInPreviewCyclesOnlyThePreviewStateAndRedrawsThePreview() throws Exception {
        place(app, 11, BaseSwitch.RINGMODE_SWITCH);
        RingModeSwitch ring = RingModeSwitch.getInstance(app);
        // Puts the preview state back at its first state, which shows the muted icon, whatever
        // earlier tests left behind.
        ring.resetFakeState();
        ActivityConfigure activity = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 11)).setup().get();
        // The configure screen's preview host, into which the preview widget is drawn.
        FrameLayout hook = (FrameLayout) activity.findViewById(R.id.layout_activity_preview_host_framelayout);
        View before = settled(hook);
        assertEquals(R.drawable.ic_system_ringmode_00_muted, icon(before));

        ((ViewGroup) before.findViewById(R.id.layout_widget_switchbuttonhost_linearlayout)).getChildAt(0).performClick();
        View after = settled(hook);
        // The press redraws the preview as a new view instead of changing the old one.
        assertNotSame(before, after);
        assertEquals(State.MODE_2, ring.getFakeState());
        assertEquals(R.drawable.ic_system_ringmode_00_vibrate, icon(after));
        // Only the preview state moved on to MODE_2; the device's ringer stays at normal.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    /** Idles until the preview hook shows one view that no queued redraw replaces for 0.3 s. */
    private static View settled(FrameLayout hook) throws InterruptedException {
        // Holds the single child seen on the previous pass, or null when the hook had no child or
        // more than one.
        View last = null;
        // At most 1000 passes of 10 ms each, about 10 s; the loop stops early after 30 passes in a
        // row with the same single child, about 0.3 s. If that never happens, whatever was seen
        // last is returned, which may be null.
        for (int i = 0, still = 0; i < 1000 && still < 30; i++) {
            // The real sleep lets wall-clock time pass between idles, so work that is not yet on
            // the looper has a chance to queue its redraw.
            Thread.sleep(10);
            idle();
            View now = hook.getChildCount() == 1 ? hook.getChildAt(0) : null;
            // Any change, or a hook without exactly one child, resets the count; for example, a
            // redraw on pass 5 starts the 30 passes again from there.
            still = now != null && now == last ? still + 1 : 0;
            last = now;
        }
        return last;
    }

    private static int icon(View widget) {
        // The ImageView's drawable shadow reports the resource id the drawable was inflated from,
        // which is compared with R.drawable ids.
        return shadowOf(((ImageView) widget.findViewById(R.id.layout_widget_switch_icon_imageview)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewStateCyclesThroughAllStatesAndBack() {
        BatterySwitch battery = BatterySwitch.getInstance(app);
        battery.resetFakeState();
        // Five states are recorded, one before each toggle, and a final check follows the fifth
        // toggle.
        State[] seen = new State[5];
        for (int i = 0; i < 5; i++) {
            seen[i] = battery.getFakeState();
            battery.fakeToggle(app);
        }
        assertEquals(java.util.Arrays.asList(State.MODE_1, State.MODE_2, State.MODE_3, State.MODE_4, State.MODE_5),
                java.util.Arrays.asList(seen));
        // After five toggles from MODE_1 the preview state is back at MODE_1, so fakeToggle wraps
        // around after MODE_5.
        assertEquals(State.MODE_1, battery.getFakeState());
    }

    @Test
    public void batteryAndBrightnessBandsPickTheirStateIconAndLabel() {
        BatterySwitch battery = BatterySwitch.getInstance(app);
        // level of 8: the band edges lie at 1/8, 3/8, 5/8 and 7/8, each edge in the upper band
        int[] icons = { R.drawable.ic_system_battery_00_1, R.drawable.ic_system_battery_00_2, R.drawable.ic_system_battery_00_2,
                R.drawable.ic_system_battery_00_3, R.drawable.ic_system_battery_00_3, R.drawable.ic_system_battery_00_4,
                R.drawable.ic_system_battery_00_4, R.drawable.ic_system_battery_00_5, R.drawable.ic_system_battery_00_5 };
        for (int level = 0; level <= 8; level++) {
            // Sent sticky, so a later lookup of the battery state sees the latest level; with a
            // scale of 8, level l stands for l/8.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 8));
            assertEquals("level " + level + "/8", icons[level], battery.getIcon(app, battery.getState(app)));
            // The label is the percentage truncated to an int: level 3 gives 37.5, which is shown
            // as "37%".
            assertEquals((int) (level * 12.5f) + "%", battery.getStateLabel());
        }

        BrightnessSwitch brightness = BrightnessSwitch.getInstance(app);
        // Mode 0 is manual brightness, so the level decides the icon.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        // 63 and 64, and 191 and 192, sit on each side of a band edge; 64 and 192 start the higher
        // band.
        int[] values = { 63, 64, 191, 192, 3, 130, 255 };
        int[] bandIcons = { R.drawable.ic_system_brightness_00_default, R.drawable.ic_system_brightness_00_half,
                R.drawable.ic_system_brightness_00_half, R.drawable.ic_system_brightness_00_full,
                R.drawable.ic_system_brightness_00_default, R.drawable.ic_system_brightness_00_half,
                R.drawable.ic_system_brightness_00_full };
        // The labels are not simply value/255: 3 reads "0%", while 63 and 64 both read "23%".
        String[] labels = { "23%", "23%", "74%", "75%", "0%", "50%", "100%" };
        for (int i = 0; i < values.length; i++) {
            Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, values[i]);
            assertEquals("brightness " + values[i], bandIcons[i], brightness.getIcon(app, brightness.getState(app)));
            assertEquals(labels[i], brightness.getStateLabel());
        }
        // auto mode wins over the level
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        // The brightness level left set is 255, yet auto mode shows the auto icon and the "auto"
        // label.
        assertEquals(R.drawable.ic_system_brightness_00_auto, brightness.getIcon(app, brightness.getState(app)));
        assertEquals("auto", brightness.getStateLabel());
    }

    @Test
    public void wifiOptionOpensTheWifiMenuInsteadOfSwitching() {
        SharedPreferences prefs = place(app, 13, BaseSwitch.WIFI_SWITCH);
        // Both options are committed together before the first toggle reads them.
        prefs.edit().putBoolean("pref_activity_options_wifi_wifimenu_checkbox", true)
                .putBoolean("pref_activity_options_wifi_wifimenuonlywhendisabled_checkbox", true).commit();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        BaseSwitch wifiSwitch = WifiSwitch.getInstance(app);

        // "only when disabled": Wi-Fi on is switched off directly
        wifi.setWifiEnabled(true);
        // Toggles the switch directly, without drawing the widget; 13 is the widget whose prefs
        // hold the options.
        wifiSwitch.toggle(app, 13);
        assertFalse(wifi.isWifiEnabled());
        // getNextStartedActivity consumes what it returns, so this null shows that the first
        // toggle started nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Wi-Fi off opens the menu and stays off
        wifiSwitch.toggle(app, 13);
        assertFalse(wifi.isWifiEnabled());
        // With Wi-Fi off the toggle opens the Wi-Fi settings page instead of switching Wi-Fi on.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
