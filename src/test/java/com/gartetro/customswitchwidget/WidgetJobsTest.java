/*
 * Tests widget drawing, configuring, the launcher, reconfiguring and the observer paths, all
 * through the manifest components, and the rules that Done and the design copy follow. place
 * registers and binds an id to a provider, and choose writes a widget's chosen switches and
 * reconfigure-button flag. The update broadcast, the job service, the content observer or the
 * package-replaced broadcast then draws the widget, and labels reads the result back from the
 * host's view. setUp makes AsyncTasks run in line, so after idle() their effects can be asserted.
 * prefsDir is the directory checked by the tests for stale files and design copies.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.activities.ActivityLauncher;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.observer.DataContentService;
import com.gartetro.customswitchwidget.observer.ObserverJobService;
import com.gartetro.customswitchwidget.switches.BluetoothSwitch;
import com.gartetro.customswitchwidget.switches.GpsSwitch;
import com.gartetro.customswitchwidget.switches.WifiSwitch;
import com.gartetro.customswitchwidget.widgets.WidgetProvider10x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider1x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider2x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider3x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider4x1;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Widget update, configure, launcher, reconfigure and the observers through the manifest components, and the rules Done and the design copy follow. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final DataManager dm = DataManager.getInstance();
    private final JobScheduler jobs = app.getSystemService(JobScheduler.class);
    /**
     * The shared_prefs directory next to the files directory, where each prefs name is stored as
     * "<name>.xml".
     */
    private final File prefsDir = new File(app.getFilesDir().getParent(), "shared_prefs");
    /**
     * The package's default prefs name, which holds the known widget ids, the rate-it counters and
     * the stored version the design copy checks.
     */
    private final SharedPreferences defaults = prefs(app.getPackageName() + "_preferences");
    private BaseSwitch wifi, gps, bluetooth;

    @Before
    public void setUp() {
        // the app's AsyncTasks run in line, not on a pool
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // These instances supply both the ids written by choose and the labels expected by shows.
        wifi = WifiSwitch.getInstance(app);
        gps = GpsSwitch.getInstance(app);
        bluetooth = BluetoothSwitch.getInstance(app);
    }

    @Test
    public void updateBroadcastDrawsChosenSwitchesInStoredOrderAndSchedulesObserver() {
        place(6, WidgetProvider3x1.class);
        // neither id order (Wi-Fi, Bluetooth, GPS) nor label order
        choose(prefs("6_widget_final"), true, gps, wifi, bluetooth);
        update(6, WidgetProvider3x1.class);
        // The labels follow the stored order: GPS, Wi-Fi, Bluetooth.
        assertEquals(shows(gps, wifi, bluetooth), labels(6));
        assertEquals(View.VISIBLE, widget(6).findViewById(R.id.layout_widget_reconfigure_button).getVisibility());
        assertObserverScheduled();
    }

    @Test
    public void reconfigureButtonOfAPlacedWidgetOpensItsConfigureScreen() {
        place(6, WidgetProvider3x1.class);
        choose(prefs("6_widget_final"), true, wifi);
        update(6, WidgetProvider3x1.class);
        widget(6).findViewById(R.id.layout_widget_reconfigure_button).performClick();
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityConfigure.class.getName(), started.getComponent().getClassName());
        // The configure screen is opened for the pressed widget's id, not for another one.
        assertEquals(6, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    @Test
    public void configureScreenSavesOnDoneAsksOnBackAndRefusesAnUnknownWidget() throws Exception {
        place(42, WidgetProvider4x1.class);
        ActivityController<ActivityConfigure> controller = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42)).setup();
        // One design file per bundled asset under "designs".
        assertEquals(app.getAssets().list("designs").length, dm.getDesignFileNames(app).length);
        assertEquals(3, controller.get().getTabSwipeHost().getTabInfos().size());
        // The choice goes into the screen's temporary prefs and leaves the reconfigure button off.
        choose(controller.get().getmPrefsTemp(), false, wifi, gps);
        // a rotation keeps the unsaved choice
        ActivityConfigure activity = controller.recreate().get();
        idle();
        // The final prefs stay empty until Done, even after the rotation.
        assertEquals(0, dm.getChoosenSwitchesJSONArray(prefs("42_widget_final")).length());

        // Done writes the temporary choice into 42's final prefs and draws the widget.
        done(activity);
        assertEquals(shows(wifi, gps), labels(42));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the same widget id back to the host with RESULT_OK.
        assertEquals(42, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(activity.isFinishing());

        // Back asks first; OK leaves with "cancelled"
        ActivityConfigure back = configure(42);
        back.onBackPressed();
        clickLatestDialog(R.string.lang_exit, DialogInterface.BUTTON_POSITIVE);
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());

        // a widget id the host doesn't know
        ActivityConfigure missing = configure(99);
        clickLatestDialog(R.string.lang_missingwidget_title, DialogInterface.BUTTON_POSITIVE);
        assertTrue(missing.isFinishing());
    }

    @Test
    public void launcherShowsEveryPlacedWidgetAndATapConfiguresThatOne() {
        // With no widget ids stored yet the launcher shows the not-found dialog.
        ActivityLauncher empty = launcher();
        clickLatestDialog(R.string.lang_not_found, DialogInterface.BUTTON_POSITIVE);
        assertTrue(empty.isFinishing());

        place(3, WidgetProvider1x1.class);
        place(4, WidgetProvider4x1.class);
        choose(prefs("3_widget_final"), false, wifi);
        choose(prefs("4_widget_final"), false, wifi, gps);
        // The launcher finds widgets through the ids stored in the default prefs; binding alone is
        // not enough.
        dm.addToExistingAppWidgetIdsIfNecessary(defaults, 3);
        dm.addToExistingAppWidgetIdsIfNecessary(defaults, 4);

        ActivityLauncher launcher = launcher();
        ViewGroup previews = (ViewGroup) launcher.findViewById(R.id.layout_activity_launcher_itemhook_linearlayout);
        assertEquals(2, previews.getChildCount());
        // The order of the two previews is not checked, so the one showing two labels is taken to
        // be widget 4.
        int of4 = labels(previews.getChildAt(0)).size() == 2 ? 0 : 1;
        assertEquals(shows(wifi), labels(previews.getChildAt(1 - of4)));
        assertEquals(shows(wifi, gps), labels(previews.getChildAt(of4)));

        previews.getChildAt(of4).findViewById(R.id.layout_activity_preview_button_button).performClick();
        idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ActivityConfigure.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // A tap on a preview starts configure for that widget and closes the launcher.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void jobServiceSettingsObserverAndPackageReplaceRedrawAllWidgets() {
        place(7, WidgetProvider2x1.class);
        place(8, WidgetProvider10x1.class);
        choose(prefs("7_widget_final"), false, wifi);
        choose(prefs("8_widget_final"), false, gps);

        ObserverJobService service = Robolectric.setupService(ObserverJobService.class);
        // onStartJob returns true, and after idle the job is marked finished, so the work runs
        // asynchronously and then calls jobFinished.
        assertTrue(service.onStartJob(new JobParameters(null, null, 1, null, null, null, 0, false, false, false, null, null, null)));
        idle();
        // One job start redraws every stored widget, whatever its provider.
        assertEquals(shows(wifi), labels(7));
        assertEquals(shows(gps), labels(8));
        assertObserverScheduled();
        assertTrue(shadowOf(service).getIsJobFinished());

        // a settings change seen by the observer service
        choose(prefs("7_widget_final"), false, wifi, gps);
        Robolectric.setupService(DataContentService.class);
        // A change to the brightness setting seen by the started observer service redraws widget 7
        // with its new choice.
        app.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        idle();
        assertEquals(shows(wifi, gps), labels(7));

        // the app was updated
        jobs.cancelAll();
        choose(prefs("8_widget_final"), false, gps, wifi);
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        idle();
        assertEquals(shows(gps, wifi), labels(8));
        assertObserverScheduled();
    }

    @Test
    public void doneCountsUpToTheRateItDialogAndRemovesStaleFiles() throws Exception {
        place(42, WidgetProvider4x1.class);
        place(43, WidgetProvider4x1.class);
        // 43 is bound and has a file, so Done must keep it; 77 and 78 have files but no bound
        // widget.
        prefs("43_widget_final").edit().putInt("x", 1).commit();
        prefs("77_widget_final").edit().putInt("x", 1).commit();
        prefs("78_widget_tmp").edit().putInt("x", 1).commit();

        done(configure(42));
        // Each Done without the dialog adds one to the counter, starting from 0.
        assertEquals(1, defaults.getInt("pref_activity_dialog_rateit_counter", 0));
        assertTrue(new File(prefsDir, "43_widget_final.xml").exists());
        // Stale files are removed for both name forms, "_widget_final" and "_widget_tmp".
        assertFalse(new File(prefsDir, "77_widget_final.xml").exists());
        assertFalse(new File(prefsDir, "78_widget_tmp.xml").exists());

        // at the maximum (default 2) the dialog shows; "later" resets the counter, raises the maximum
        defaults.edit().putInt("pref_activity_dialog_rateit_counter", 2).commit();
        ActivityConfigure rate = done(configure(42));
        assertFalse(rate.isFinishing());
        AlertDialog dialog = clickLatestDialog(R.string.lang_rateit_title, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(rate.isFinishing());
        assertEquals(0, defaults.getInt("pref_activity_dialog_rateit_counter", -1));
        // "Later" resets the counter to 0 and raises the maximum to 5.
        assertEquals(5, defaults.getInt("pref_activity_dialog_rateit_countermax", 0));

        // "don't show again": no dialog, no counting
        defaults.edit().putInt("pref_activity_dialog_rateit_counter", 5)
                .putBoolean("pref_activity_dialog_rateit_dontshowagain", true).commit();
        ActivityConfigure quiet = done(configure(42));
        assertTrue(quiet.isFinishing());
        // The latest dialog is still the earlier one, so no new dialog was shown.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // The counter stays at 5 and is not counted up while "don't show again" is set.
        assertEquals(5, defaults.getInt("pref_activity_dialog_rateit_counter", 0));
    }

    @Test
    public void bundledDesignsOverwriteTheirCopiesOnlyWhenTheStoredVersionIsNot2() throws Exception {
        File classic = new File(prefsDir, "01_classic_widget_design.xml");
        File glass = new File(prefsDir, "02_glass_widget_design.xml");
        // The first call writes the bundled copies, which are kept for comparison.
        dm.copyAssetDesignsToSharedPreferencesDirectoryIfNecessary(app, defaults);
        String bundled = new String(Files.readAllBytes(classic.toPath()));

        Files.write(classic.toPath(), "edited".getBytes());
        assertTrue(glass.delete());
        defaults.edit().putInt("Buildmanager.version_preference", 2).commit();
        dm.copyAssetDesignsToSharedPreferencesDirectoryIfNecessary(app, defaults);
        // With a stored version of 2 existing copies stay as they are, even when edited, but a
        // missing one is written again.
        assertEquals("edited", new String(Files.readAllBytes(classic.toPath())));
        assertTrue(glass.exists());

        defaults.edit().putInt("Buildmanager.version_preference", 1).commit();
        // Any other stored version, here 1, makes the call overwrite the copies with the bundled
        // files.
        dm.copyAssetDesignsToSharedPreferencesDirectoryIfNecessary(app, defaults);
        assertEquals(bundled, new String(Files.readAllBytes(classic.toPath())));
    }

    private void place(int id, Class<?> provider) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        // Gives the provider info a layout, which the host needs to build a view for the id.
        info.initialLayout = R.layout.widget_general;
        shadowOf(manager).addInstalledProvider(info);
        // Binds the id to the provider, so that the providers, the configure screen and the
        // launcher treat it as a placed widget.
        shadowOf(manager).bindAppWidgetId(id, info.provider);
    }

    /** APPWIDGET_UPDATE as the host sends it to the provider's manifest receiver. */
    private void update(int id, Class<?> provider) {
        // setComponent sends the broadcast straight to the provider's receiver, with only this id
        // to update.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
        idle();
    }

    private SharedPreferences prefs(String name) {
        return (SharedPreferences) app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void choose(SharedPreferences prefs, boolean reconfigureButton, BaseSwitch... switches) {
        JSONArray ids = new JSONArray();
        for (BaseSwitch s : switches) {
            ids.put(s.getId());
        }
        // The reconfigure-button flag is committed before the ids are written; both go into the
        // same prefs.
        prefs.edit().putBoolean("pref_widget_advanced_reconfigure_addreconfigurebutton_checkbox", reconfigureButton).commit();
        dm.setChoosenSwitchesJSONArray(prefs, ids);
    }

    private View widget(int id) {
        // Returns the host's view of what the providers last drew for the id.
        return shadowOf(manager).getViewFor(id);
    }

    private List<String> labels(int id) {
        return labels(widget(id));
    }

    private static List<String> shows(BaseSwitch... switches) {
        // The expected labels, taken from the switches themselves so that the test doesn't depend
        // on their exact text.
        List<String> labels = new ArrayList<>();
        for (BaseSwitch s : switches) {
            labels.add(s.getLabel());
        }
        return labels;
    }

    /** The switch labels of a drawn widget, left to right (dividers carry none). */
    private static List<String> labels(View widget) {
        ViewGroup row = (ViewGroup) widget.findViewById(R.id.layout_widget_switchhost_linearlayout);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView label = (TextView) row.getChildAt(i).findViewById(R.id.layout_widget_switch_label_textview);
            // Dividers have no label TextView and are skipped, so list entry i is the i-th switch,
            // not the i-th child.
            if (label != null) {
                labels.add(label.getText().toString());
            }
        }
        return labels;
    }

    private void assertObserverScheduled() {
        // Job id 1 is the observer job; the job must exist and point at ObserverJobService.
        JobInfo job = jobs.getPendingJob(1);
        assertNotNull(job);
        assertEquals(ObserverJobService.class.getName(), job.getService().getClassName());
        // The job must be triggered by exactly two content URIs.
        assertEquals(2, job.getTriggerContentUris().length);
    }

    private ActivityConfigure configure(int id) {
        ActivityConfigure activity = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // Lets dialogs and posted work from creation settle before the caller inspects the screen.
        idle();
        return activity;
    }

    private ActivityConfigure done(ActivityConfigure activity) {
        // Presses Done through the options menu, the same way a user does.
        shadowOf(activity).clickMenuItem(R.id.action_done);
        idle();
        return activity;
    }

    private ActivityLauncher launcher() {
        ActivityLauncher activity = Robolectric.buildActivity(ActivityLauncher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        idle();
        return activity;
    }

    /** Checks the latest dialog's title and clicks one of its buttons. */
    private AlertDialog clickLatestDialog(int title, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
