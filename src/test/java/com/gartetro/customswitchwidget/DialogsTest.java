/*
 * Drives the dialogs a widget switch opens and two tabs of the configure screen, using
 * SwitchJobsTest's helpers to place widgets and press their buttons. pressAndBuild presses a
 * placed switch, checks which activity it started and builds that activity. configure builds the
 * configure screen for a placed wifi widget. page selects a tab and finds its fragment among the
 * tab host's child fragments. shown, click and position act on a preference's list row, found by
 * identity in the adapter. The tests read back Settings.System, AudioManager volumes, the temp
 * preferences, billing log lines and the widget's drawn views.
 */
package com.gartetro.customswitchwidget;

import static com.gartetro.customswitchwidget.SwitchJobsTest.drawnButtons;
import static com.gartetro.customswitchwidget.SwitchJobsTest.idle;
import static com.gartetro.customswitchwidget.SwitchJobsTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.provider.Settings;
import android.support.v4.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.gartetro.customswitchwidget.activities.ActivityBrightnessDialog;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.activities.ActivityVolumeDialog;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.fragments.AdvancedFragment;
import com.gartetro.customswitchwidget.fragments.DesignsFragment;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.preferences.WidgetPreviewPreference;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceCategory;
import org.holoeverywhere.preference.PreferenceFragment;
import org.holoeverywhere.preference.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

/** The brightness and volume dialogs and the Design and Advanced tabs. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /** Presses the widget's only switch and builds the activity that press starts. */
    private <T extends android.app.Activity> T pressAndBuild(Class<T> type, int id, int switchId) {
        place(app, id, switchId);
        drawnButtons(app, id).getChildAt(0).performClick();
        idle();
        // getNextStartedActivity takes the oldest recorded start off the queue, so each press is
        // matched by exactly one read.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The started intent itself is used, so the dialog gets the extras the switch put on it.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private int setting(String name) {
        // -1 marks a missing setting, apart from every brightness or mode value the tests expect.
        return Settings.System.getInt(resolver, name, -1);
    }

    /** Moves the bar as a finished drag does. */
    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress does not end a drag, so onStopTrackingTouch is called by hand for dialogs
        // that apply a value only when the drag stops.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void brightnessDialogSetsBrightnessAndAutoAndOnlyOkKeepsThem() {
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 130);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        ActivityBrightnessDialog dialog = pressAndBuild(ActivityBrightnessDialog.class, 21, BaseSwitch.BRIGHTNESS_SWITCH);
        SeekBar bar = (SeekBar) dialog.findViewById(R.id.layout_dialog_brightness_setbrightness_seekbar);
        CheckBox auto = (CheckBox) dialog.findViewById(R.id.layout_dialog_brightness_auto_checkbox);
        assertEquals(5, bar.getProgress());

        drag(bar, 4);
        assertEquals(106, setting(Settings.System.SCREEN_BRIGHTNESS));
        // The window's own brightness follows at once as a 0 to 1 fraction, 106 / 255 ≈ 0.416, so
        // the change is visible before OK.
        assertEquals(106 / 255f, dialog.getWindow().getAttributes().screenBrightness, 1e-6);
        auto.performClick();
        assertEquals(1, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertFalse(bar.isEnabled());
        auto.performClick();
        assertEquals(0, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertTrue(bar.isEnabled());
        // OK keeps what was set: the brightness is still the 106 written by the drag.
        dialog.findViewById(R.id.layout_dialog_brightness_ok_button).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(106, setting(Settings.System.SCREEN_BRIGHTNESS));

        // Cancel and Back put back the values the dialog opened with
        for (int back = 0; back < 2; back++) {
            // Pass 0 leaves by Cancel and pass 1 by Back; each pass opens the dialog afresh from
            // the widget, where brightness is 106 and the mode manual.
            dialog = pressAndBuild(ActivityBrightnessDialog.class, 21, BaseSwitch.BRIGHTNESS_SWITCH);
            drag((SeekBar) dialog.findViewById(R.id.layout_dialog_brightness_setbrightness_seekbar), 10);
            dialog.findViewById(R.id.layout_dialog_brightness_auto_checkbox).performClick();
            assertEquals(1, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
            if (back == 1)
                dialog.onBackPressed();
            else
                dialog.findViewById(R.id.layout_dialog_brightness_cancel_button).performClick();
            assertTrue(dialog.isFinishing());
            assertEquals(106, setting(Settings.System.SCREEN_BRIGHTNESS));
            // Both settings return to the values the dialog opened with, although the drag to 10
            // and the auto tick had written new ones.
            assertEquals(0, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
        }
    }

    @Test
    public void volumeDialogBarsSetTheirFourStreams() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        ActivityVolumeDialog dialog = pressAndBuild(ActivityVolumeDialog.class, 22, BaseSwitch.VOLUME_SWITCH);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int[] bars = { R.id.layout_dialog_volume_setringvolume_seekbar, R.id.layout_dialog_volume_setnotivolume_seekbar,
                R.id.layout_dialog_volume_setmediavolume_seekbar, R.id.layout_dialog_volume_setalarmvolume_seekbar };
        int[] streams = { AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM };
        // No drag end is sent here: each volume bar applies its stream as the progress changes, as
        // the readback of both stream and bar shows.
        for (int i = 0; i < 4; i++)
            ((SeekBar) dialog.findViewById(bars[i])).setProgress(i + 2);
        for (int i = 0; i < 4; i++) {
            // Stream i gets i + 2 (ring 2 up to alarm 5), so a bar wired to the wrong stream shows
            // up as a mismatch.
            assertEquals(i + 2, audio.getStreamVolume(streams[i]));
            assertEquals(i + 2, ((SeekBar) dialog.findViewById(bars[i])).getProgress());
        }
    }

    private ActivityConfigure configure(int id) {
        // A wifi widget is placed first, so the configure screen has a widget for this id.
        place(app, id, BaseSwitch.WIFI_SWITCH);
        ActivityConfigure activity = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        idle();
        return activity;
    }

    /** Selects the tab as a tap on its title does and returns its page. */
    private static PreferenceFragment page(ActivityConfigure activity, int tab, Class<?> type) {
        // Selecting through the controller runs the same page change and listener path as a tap on
        // a title.
        activity.getTabSwipeHost().getController().dispatchTabSelected(tab);
        idle();
        // Pages are children of the tab host, so they are searched in its child fragment manager;
        // null means that tab's page was not created.
        for (android.support.v4.app.Fragment f : activity.getTabSwipeHost().getChildFragmentManager().getFragments())
            if (type.isInstance(f))
                return (PreferenceFragment) f;
        return null;
    }

    /** The texts the list row of the preference shows, each followed by a line break. */
    private static String shown(PreferenceFragment page, Preference preference) {
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        // The row is built afresh from the adapter, not taken from the views on screen.
        return texts(list.getAdapter().getView(position(list, preference), null, list));
    }

    private static String texts(View view) {
        if (view instanceof TextView)
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "\n" : "";
        StringBuilder texts = new StringBuilder();
        // The instanceof test in the loop condition stops the walk at leaves that are not text
        // views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    /** Clicks the list row of the preference. */
    private static void click(PreferenceFragment page, Preference preference) {
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        int i = position(list, preference);
        // performItemClick passes the row view, position and id, the same values the list hands to
        // its click listener when a row is tapped.
        list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
        idle();
    }

    /** The position of the preference's row in the list. */
    private static int position(ListView list, Preference preference) {
        // Rows are matched by identity with the preference, so categories and other rows are
        // skipped.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) == preference)
                return i;
        // A missing row fails the test here, naming the preference.
        throw new AssertionError("no row for " + preference);
    }

    @Test
    public void designTabRendersTheBundledDesignsAndLoadsOnlyFreeOnes() throws Exception {
        ActivityConfigure activity = configure(23);
        PreferenceFragment designs = page(activity, 1, DesignsFragment.class);
        ListView list = (ListView) designs.getView().findViewById(android.R.id.list);
        List<ImageView> previews = new ArrayList<>();
        List<Preference> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) instanceof WidgetPreviewPreference) {
                rows.add((Preference) list.getAdapter().getItem(i));
                previews.add((ImageView) list.getAdapter().getView(i, null, list)
                        .findViewById(R.id.layout_activity_fragment_designs_widgetpreview_imageview));
            }
        // There is one design row for each file in the designs asset folder.
        assertEquals(app.getAssets().list("designs").length, rows.size());
        // Previews are drawn in background tasks; the loop waits up to about ten seconds, idling
        // the main looper so finished tasks can set their bitmaps.
        for (int i = 0; i < 1000 && !rendered(previews); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(rendered(previews));

        // rows follow the design file listing; 02 is free, 03 premium
        String[] files = DataManager.getInstance().getDesignFileNames(activity);
        SharedPreferences temp = activity.getmPrefsTemp();
        String gloss = "pref_widget_widgetdesign_gloss_style_list";
        // rows.get(i) pairs with files[i] because the rows follow that listing.
        for (int i = 0; i < files.length; i++)
            if (files[i].startsWith("02_"))
                click(designs, rows.get(i));
        // The free design loads straight into the temp preferences: its gloss style is set and no
        // dialog opens.
        assertEquals("widget_background_gloss_02_full", temp.getString(gloss, null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        for (int i = 0; i < files.length; i++)
            if (files[i].startsWith("03_"))
                click(designs, rows.get(i));
        // A premium design opens the premium dialog instead and leaves the temp preferences still
        // holding design 02's gloss.
        assertEquals(app.getString(R.string.lang_premium_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("widget_background_gloss_02_full", temp.getString(gloss, null));

        // a recycled row keeps the design bound last, though the one it showed before renders later
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Capacity 2 with design 2 already stored, so binding design 2 can use the cached bitmap
        // while design 1 has to be drawn.
        LruCache<Integer, Bitmap> cache = new LruCache<>(2);
        Bitmap ready = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        cache.put(2, ready);
        View row = list.getAdapter().getView(position(list, rows.get(0)), null, list);
        // onBindView is not public, so it is reached by reflection.
        Method bind = WidgetPreviewPreference.class.getDeclaredMethod("onBindView", View.class);
        bind.setAccessible(true);
        bind.invoke(new WidgetPreviewPreference(1, cache, 4, activity, temp, 0, false), row);
        bind.invoke(new WidgetPreviewPreference(2, cache, 4, activity, temp, 0, false), row);
        idle();
        // After design 1's late result has been delivered, the row must still show design 2's
        // cached bitmap.
        assertSame(ready, ((BitmapDrawable) ((ImageView) row.findViewById(
                R.id.layout_activity_fragment_designs_widgetpreview_imageview)).getDrawable()).getBitmap());
    }

    /**
     * A preview counts as drawn once it holds a bitmap drawable; an empty list counts as drawn.
     */
    private static boolean rendered(List<ImageView> previews) {
        for (ImageView preview : previews)
            if (!(preview.getDrawable() instanceof BitmapDrawable))
                return false;
        return true;
    }

    @Test
    public void advancedTabStoresItsOptionsAndOffersRemoveAdsUntilPaid() throws Exception {
        ActivityConfigure activity = configure(24);
        PreferenceFragment advanced = page(activity, 2, AdvancedFragment.class);
        int[] boxes = { R.id.pref_widget_advanced_reconfigure_addreconfigurebutton_checkbox,
                R.id.pref_widget_advanced_reconfigure_hideicon_checkbox, R.id.pref_widget_advanced_vibration_vibrate_checkbox };
        for (int box : boxes) {
            // Each checkbox starts unticked and is clicked once, then read back from the temp
            // preferences through its R.id, the same name the code writes.
            click(advanced, advanced.findPreference(box));
            assertTrue(activity.getmPrefsTemp().getBoolean(box, false));
        }
        // unpaid: the remove-ads entry shows the listed product; a tap starts a purchase, which ends without one
        PreferenceCategory upgrades = (PreferenceCategory) advanced.findPreference(R.id.pref_widget_advanced_upgrades_category);
        // While unpaid, the upgrades category holds only the remove-ads entry.
        assertEquals(1, upgrades.getPreferenceCount());
        Preference removeAds = upgrades.getPreference(0);
        // The title arrives with the product details from the asynchronous sku query; the loop
        // waits up to about ten seconds for it.
        for (int i = 0; i < 1000 && removeAds.getTitle() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        String shown = shown(advanced, removeAds);
        // The row must show the title, a summary line and a price line that starts with
        // lang_ads_price and holds a digit; on failure the message prints what was shown.
        assertTrue(shown, shown.matches("Remove ads\n.+\n" + app.getString(R.string.lang_ads_price) + ".*\\d.*\n"));
        click(advanced, removeAds);
        // The flow ends with USER_CANCELED, so BillingManager only logs its message and tells its
        // listener nothing; the entry stays enabled and the ad stays visible.
        assertEquals("Purchase flow ended without a purchase: " + BillingClient.BillingResponse.USER_CANCELED,
                ShadowLog.getLogsForTag("BillingManager").get(0).msg);
        assertTrue(removeAds.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        // Done: the widget shows its reconfigure button, with the icon hidden
        shadowOf(activity).clickMenuItem(R.id.action_done);
        idle();
        // The widget's views come from the RemoteViews pushed when Done was pressed.
        ImageView button = (ImageView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(24)
                .findViewById(R.id.layout_widget_reconfigure_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        // With the icon hidden, the button stays visible but is drawn from R.drawable.none.
        assertEquals(R.drawable.none, shadowOf(button.getDrawable()).getCreatedFromResId());

        // paid: the entry says so and can no longer be chosen
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productId\":\"remove_ads\"}", ""));
        // The owned-purchases list is static, so the next billing connection reports remove_ads as
        // owned; the finally block clears it so later tests start unpaid.
        try {
            // A new configure screen is built, so the purchases are read on its own new
            // connection.
            advanced = page(configure(24), 2, AdvancedFragment.class);
            upgrades = (PreferenceCategory) advanced.findPreference(R.id.pref_widget_advanced_upgrades_category);
            assertFalse(upgrades.getPreference(0).isEnabled());
            assertEquals(app.getString(R.string.lang_ads_remove_ads_purchased_title), upgrades.getPreference(0).getTitle());
        } finally {
            BillingClient.OWNED_PURCHASES.clear();
        }
    }
}
