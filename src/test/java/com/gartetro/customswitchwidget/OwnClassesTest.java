/*
 * Robolectric tests for the app's permission flow, colour blend, tab switching, ad and purchase
 * handling and wallpaper previews. The permission test sends a request through PermissionActivity
 * and reads the callback's answer; the configure tests bind the 4x1 provider to a fresh widget id
 * and open the configure activity for it; the colour test renders widget RemoteViews straight from
 * preferences. The static list of owned purchases, which outlives a test, is cleared in a finally
 * block. A static idle helper drains the main looper after each step, so posted work has run
 * before the next assertion.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.activities.ActivityLauncher;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.fragments.AdvancedFragment;
import com.gartetro.customswitchwidget.fragments.DesignsFragment;
import com.gartetro.customswitchwidget.fragments.ReorderSwitchesFragment;
import com.gartetro.customswitchwidget.fragments.SwitchesFragment;
import com.gartetro.customswitchwidget.fragments.TabSwipeHost;
import com.gartetro.customswitchwidget.fragments.WidgetPlusSwitchDesignFragment;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.permission.PermissionActivity;
import com.gartetro.customswitchwidget.permission.PermissionEverywhere;
import com.gartetro.customswitchwidget.permission.PermissionResponse;
import com.gartetro.customswitchwidget.permission.PermissionResultCallback;
import com.gartetro.customswitchwidget.widgets.WidgetProvider4x1;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.gartetro.utility.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceFragment;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.preference.WrappedSharedPreferences;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The project's own classes: PermissionActivity, Utility's colour blend, the tabber, the ads path, the storage request. */
@RunWith(RobolectricTestRunner.class)
public class OwnClassesTest {

    /**
     * The Robolectric application that activities are started from and whose recorded intents the
     * tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deniedPermissionIsAskedByPermissionActivityAndAnswered() {
        // One-element array so the anonymous callback can hand the response back to the test.
        final PermissionResponse[] answer = new PermissionResponse[1];
        String[] camera = { Manifest.permission.CAMERA };
        // Camera is not granted, so enqueue starts PermissionActivity instead of answering at
        // once.
        PermissionEverywhere.getPermission(app, camera).enqueue(new PermissionResultCallback() {
            public void onComplete(PermissionResponse response) {
                answer[0] = response;
            }
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric only records the intent, so it is built into PermissionActivity here; its
        // setup makes the permission request.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(camera, request.requestedPermissions);
        // Answers as the system would, with a denial; idle then delivers it to the callback.
        activity.onRequestPermissionsResult(request.requestCode, camera, new int[] { PackageManager.PERMISSION_DENIED });
        idle();
        assertArrayEquals(camera, answer[0].getPermission());
        assertArrayEquals(new int[] { PackageManager.PERMISSION_DENIED }, answer[0].getGrantResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intermediateColourTintsHalfwaySwitchHalfway() {
        // At 0 % the first colour comes back and at 100 % the second, compared as whole ARGB words
        // including alpha.
        assertEquals(0x80204060, Utility.getFadedColorByPercentage(0x80204060, 0xFF60A0E0, 0));
        assertEquals(0xFF60A0E0, Utility.getFadedColorByPercentage(0x80204060, 0xFF60A0E0, 100));

        // Widget 3's final preferences, written by key name; the intermediate and
        // icon-uses-state-colour flags make the icon take a blend of the two state colours.
        SharedPreferences prefs = new WrappedSharedPreferences(app, app.getSharedPreferences("3_widget_final", Context.MODE_PRIVATE));
        prefs.edit().putBoolean("pref_widget_switchdesign_statecolor_intermediate_checkbox", true)
                .putBoolean("pref_widget_switchdesign_icon_usestatecolor_checkbox", true)
                .putInt("pref_widget_switchdesign_statecolor_disabled_colorpicker", 0x80204060)
                .putInt("pref_widget_switchdesign_statecolor_enabled_colorpicker", 0xFF60A0E0).commit();
        DataManager.getInstance().setChoosenSwitchesJSONArray(prefs, new JSONArray().put(BaseSwitch.RINGMODE_SWITCH));
        // drawn as a bitmap, the ring mode switch shows its middle state (vibrate: 50 %)
        View widget = DataManager.getInstance().getWidgetRemoteViews(app, prefs, DataManager.WIDGET_WAY.isBitmap, 3)
                .apply(app, new FrameLayout(app));
        // Applying the RemoteViews into a FrameLayout parent inflates real views whose colour
        // filters can be read.
        ImageView icon = (ImageView) widget.findViewById(R.id.layout_widget_switch_icon_imageview);
        // Blend at 50 % per channel: alpha 0x80 to 0xFF gives 0xBF (191.5 cut to 191), red 0x20 to
        // 0x60 gives 0x40, green 0x40 to 0xA0 gives 0x70, blue 0x60 to 0xE0 gives 0xA0.
        assertEquals(0xBF4070A0, ((PorterDuffColorFilter) icon.getColorFilter()).getColor());
    }

    @Test
    public void tabsSwapBothWaysAndUnpaidScreenLoadsAds() throws Exception {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x1.class);
        // Installed as well as bound, so the provider also appears among the AppWidgetManager's
        // installed providers.
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info);
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(5, info);
        ActivityController<ActivityConfigure> controller = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)).setup();
        ActivityConfigure activity = controller.get();
        idle();
        TabSwipeHost host = activity.getTabSwipeHost();
        assertPages(host, SwitchesFragment.class, DesignsFragment.class);

        // Reorder swaps tab 0 to the drag-and-drop list and back
        RoboMenuItem reorder = new RoboMenuItem(R.id.action_reorder);
        // The same menu item toggles: the first selection puts the reorder list in tab 0, the
        // second restores Switches.
        activity.onOptionsItemSelected(reorder);
        idle();
        assertPages(host, ReorderSwitchesFragment.class, DesignsFragment.class);
        activity.onOptionsItemSelected(reorder);
        idle();
        assertPages(host, SwitchesFragment.class, DesignsFragment.class);

        // "make own" swaps tab 1 to expert mode and selects it; its back row swaps back
        click(host, DesignsFragment.class, R.id.pref_widget_designs_custom_makeown_preference);
        assertPages(host, SwitchesFragment.class, WidgetPlusSwitchDesignFragment.class);
        assertEquals(1, activity.getTabPosition());
        click(host, WidgetPlusSwitchDesignFragment.class, R.id.pref_widget_switchback_main_back_preference);
        assertPages(host, SwitchesFragment.class, DesignsFragment.class);
        // Going back from expert mode keeps tab 1 selected.
        assertEquals(1, activity.getTabPosition());

        // onResume's purchase query finds no remove_ads purchase: the ad stays and is given a request
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        Field request = null;
        // AdView's field of type AdRequest is found by reflection, the last one if there are
        // several; clearing it means a non-null value after resume can only come from a new load.
        for (Field field : AdView.class.getDeclaredFields()) {
            if (field.getType() == AdRequest.class) {
                request = field;
            }
        }
        request.setAccessible(true);
        request.set(adView, null);
        // Pausing and resuming runs onResume again, where the purchase query is made.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertNotNull(request.get(adView));
    }

    @Test
    public void configureScreenAsksForStorageAndHidesTheAdOncePaid() throws Exception {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x1.class);
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(6, info);
        Intent configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 6);
        String[] storage = { Manifest.permission.READ_EXTERNAL_STORAGE };

        // not held: the wallpaper behind the preview needs storage, so it is asked for (code 1)
        ActivityConfigure activity = Robolectric.buildActivity(ActivityConfigure.class, configure).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(storage, request.requestedPermissions);
        // Request code 1, the same code the wallpaper test answers in onRequestPermissionsResult.
        assertEquals(1, request.requestCode);

        // after a refusal the reason is explained first; its button asks again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        activity = Robolectric.buildActivity(ActivityConfigure.class, configure).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permission_manager_permission_title), shadowOf(reason).getTitle().toString());
        reason.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // a remove_ads purchase hides the ad
        BillingClient.OWNED_PURCHASES.add(
                new Purchase("{\"productId\":\"remove_ads\"}", ""));
        // OWNED_PURCHASES is static, so the finally clears it even if an assertion fails, leaving
        // other tests unpaid.
        try {
            activity = Robolectric.buildActivity(ActivityConfigure.class, configure).setup().get();
            idle();
            // GONE, not INVISIBLE, so the hidden ad takes no space in the layout.
            assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        } finally {
            BillingClient.OWNED_PURCHASES.clear();
        }
    }

    @Test
    public void withStorageGrantedThePreviewsShowTheDeviceWallpaper() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x1.class);
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(8, info);
        String[] storage = { Manifest.permission.READ_EXTERNAL_STORAGE };

        // granted on the open configure screen: it is recreated with the wallpaper
        ActivityController<ActivityConfigure> controller = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup();
        // Without storage, the preview's wallpaper image has no drawable.
        assertNull(wallpaper(controller.get(), R.id.layout_activity_preview_wallpaper_imageview));
        // Granting in the shadow makes later permission checks pass; calling
        // onRequestPermissionsResult with code 1 then stands in for the system's reply to the
        // request made at start-up.
        shadowOf(app).grantPermissions(storage);
        controller.get().onRequestPermissionsResult(1, storage, new int[] { PackageManager.PERMISSION_GRANTED });
        idle();
        // The drawable is a ColorDrawable of the colour fixed by ShadowDeviceWallpaper.
        assertEquals(ShadowDeviceWallpaper.COLOR,
                ((ColorDrawable) wallpaper(controller.get(), R.id.layout_activity_preview_wallpaper_imageview)).getColor());

        // saved with Done, the launcher lists it over the wallpaper
        shadowOf(controller.get()).clickMenuItem(R.id.action_done);
        idle();
        // The launcher built after Done shows the same wallpaper behind its list.
        ActivityLauncher launcher = Robolectric.buildActivity(ActivityLauncher.class).setup().get();
        assertEquals(ShadowDeviceWallpaper.COLOR,
                ((ColorDrawable) wallpaper(launcher, R.id.layout_activity_launcher_wallpaper_imageview)).getColor());
    }

    private static Drawable wallpaper(android.app.Activity activity, int imageView) {
        return ((ImageView) activity.findViewById(imageView)).getDrawable();
    }

    /** Tabs 0 and 1 show these classes, and the pager holds their pages and no other in those tabs. */
    private static void assertPages(TabSwipeHost host, Class<?> tab0, Class<?> tab1) {
        assertEquals(tab0, host.getTabInfos().get(0).getFragmentClass());
        assertEquals(tab1, host.getTabInfos().get(1).getFragmentClass());
        Set<Class<?>> pages = new HashSet<Class<?>>();
        // The pager's pages are in the host's child fragment manager; null and detached entries
        // are skipped.
        for (android.support.v4.app.Fragment page : host.getChildFragmentManager().getFragments()) {
            if (page != null && page.isAdded()) {
                pages.add(page.getClass());
            }
        }
        // AdvancedFragment pages are dropped, so only the two checked tabs must match exactly; a
        // swapped-out page that was still added would make the sets differ.
        pages.remove(AdvancedFragment.class);
        assertEquals(new HashSet<Class<?>>(Arrays.asList(tab0, tab1)), pages);
    }

    /** Clicks the row of that preference in the list of the page of that class. */
    private static void click(TabSwipeHost host, Class<?> pageClass, int preferenceId) {
        // If several added pages share the class, the last one found is used.
        PreferenceFragment page = null;
        for (android.support.v4.app.Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded() && fragment.getClass() == pageClass) {
                page = (PreferenceFragment) fragment;
            }
        }
        Preference preference = page.findPreference(preferenceId);
        ListView list = (ListView) page.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                // The adapter's own item id is passed as the row id.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
            }
        }
        // Draining the looper lets a tab swap posted by the click finish before assertPages runs.
        idle();
    }

    /**
     * Runs every task queued on the main looper whose time has come.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
