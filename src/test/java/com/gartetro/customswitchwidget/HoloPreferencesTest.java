/*
 * Drives the configure screen of a placed widget under Robolectric and checks what its
 * HoloEverywhere preference screens store and show. The fixture binds widget 7 to the 4x1
 * provider, opens the configure activity for that id and keeps the widget's temporary preferences,
 * which the tests read to see what each tap wrote. The tests work through the UI: ticking switches
 * on the choose screen, opening a switch's options, picking list values and colours in expert
 * mode, then pressing Done so the bound widget is redrawn. Helpers locate fragments, list rows and
 * dialog views, and the row-tap helper drains the main looper so posted work has run before an
 * assertion.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.activities.ActivityPreferenceDialogCustom;
import com.gartetro.customswitchwidget.fragments.CustomOptionsFragment;
import com.gartetro.customswitchwidget.fragments.DesignsFragment;
import com.gartetro.customswitchwidget.fragments.SwitchesFragment;
import com.gartetro.customswitchwidget.fragments.WidgetPlusSwitchDesignFragment;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.switches.BluetoothSwitch;
import com.gartetro.customswitchwidget.switches.GpsSwitch;
import com.gartetro.customswitchwidget.widgets.WidgetProvider10x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider4x1;
import com.gartetro.customswitchwidget.widgets.WidgetProvider6x1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.holoeverywhere.preference.CheckBoxPreference;
import org.holoeverywhere.preference.Preference;
import org.holoeverywhere.preference.PreferenceCategory;
import org.holoeverywhere.preference.PreferenceFragment;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.PreferenceScreen;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.TextView;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

/** The preference screens of the configure screen of a placed 4x1 widget (6 switches recommended). */
@RunWith(RobolectricTestRunner.class)
public class HoloPreferencesTest {
    /**
     * Configure activity opened for widget 7 before each test; every test except the wide-widget
     * one works on it.
     */
    private ActivityConfigure activity;
    /**
     * Preferences file named from the widget id plus "_widget_tmp"; the assertions read it to see
     * what taps on the configure screens wrote.
     */
    private SharedPreferences tmp;

    /**
     * Runs before each test, so each starts from a configure activity already taken through
     * setup(), i.e. created, started and resumed.
     */
    @Before
    public void placeWidgetAndConfigure() {
        Context context = RuntimeEnvironment.getApplication();
        // A device with a brightness setting and a rotation sensor, so those switches can be ticked too.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, WidgetProvider4x1.class);
        // The same id 7 goes into the launch intent below; the 4x1 width is where the recommended
        // count of 6 in the first test comes from.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, info);
        activity = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
        // Cast to HoloEverywhere's SharedPreferences so the int-id overloads of getBoolean,
        // getString and getInt used in the assertions are available.
        tmp = (SharedPreferences) activity.getSharedPreferences("7_widget_tmp", Context.MODE_PRIVATE);
    }

    @Test
    public void chooseScreenTicksCountsAndListsSwitchesAndOpensTheirOptions() {
        // find also searches child fragment managers, so the Switches page is found even when it
        // is nested inside the tab host.
        SwitchesFragment switches = find(activity.getSupportFragmentManager(), SwitchesFragment.class);
        PreferenceScreen choose = openChooseScreen(switches);
        TextView subtitle = subtitle(choose);
        String quantity = activity.getString(R.string.lang_choose_switches_recommendedquantity);
        // With nothing ticked the subtitle reads the label followed by ": 0/6".
        assertEquals(quantity + ": 0/6", subtitle.getText().toString());

        // Bluetooth first, then the others by label until 7 are ticked: 1-5 grey, 6 green, 7 orange.
        ListView boxes = (ListView) choose.getDialog().findViewById(android.R.id.list);
        List<CheckBoxPreference> order = new ArrayList<CheckBoxPreference>();
        for (int i = 0; i < boxes.getAdapter().getCount(); i++) {
            CheckBoxPreference box = (CheckBoxPreference) boxes.getAdapter().getItem(i);
            // Each box is added at index i, which equals the list's current size and so appends,
            // except Bluetooth, which is inserted at 0; e.g. adapter order A, Bluetooth, C becomes
            // Bluetooth, A, C, and the rest keep their adapter order.
            order.add(box.getKey().equals(BluetoothSwitch.getInstance(activity).getKeyCheckboxPref()) ? 0 : i, box);
        }
        Set<String> ticked = new HashSet<String>();
        CheckBoxPreference premium = null;
        // Premium-only rows are only remembered, disabled rows are skipped, and ticking stops at 7
        // so the count runs through the recommended 6 into the over-limit colour.
        for (CheckBoxPreference box : order) {
            if (box.getLayoutResource() == R.layout.preference_holo_premium_only) {
                premium = box;
            } else if (box.isEnabled() && ticked.size() < 7) {
                click(boxes, box);
                ticked.add(box.getTitle().toString());
                assertTrue(tmp.getBoolean(box.getKey(), false));
                int n = ticked.size();
                assertEquals(quantity + ": " + n + "/6", subtitle.getText().toString());
                // The expected colour depends only on the count measured against the recommended
                // 6: below it, equal to it, or above it.
                assertEquals(n < 6 ? 0xFF969696 : n == 6 ? 0xFF669900 : 0xFFFF8800,
                        subtitle.getCurrentTextColor());
            }
        }
        // Fails unless the list holds at least 7 enabled rows that are not premium-only on this
        // set-up.
        assertEquals(7, ticked.size());

        // If no row uses the premium-only layout, premium stays null and position fails the test
        // with "no row for null".
        click(boxes, premium);
        assertFalse(premium.isChecked());
        assertFalse(tmp.getBoolean(premium.getKey(), false));
        AlertDialog premiumDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(premiumDialog.isShowing());
        assertEquals(activity.getString(R.string.lang_premium_title), shadowOf(premiumDialog).getTitle().toString());

        // Closing the choose screen lists the ticked switches.
        choose.getDialog().dismiss();
        // Draining the looper runs the handling posted by the dismiss, so the chosen category has
        // been refilled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceCategory chosen = (PreferenceCategory) switches.findPreference(R.id.pref_widget_switches_switches_category);
        Set<String> shown = new HashSet<String>();
        Preference bluetoothRow = null;
        for (int i = 0; i < chosen.getPreferenceCount(); i++) {
            shown.add(chosen.getPreference(i).getTitle().toString());
            if (chosen.getPreference(i).getTitle().equals(BluetoothSwitch.getInstance(activity).getLabel())) {
                bluetoothRow = chosen.getPreference(i);
            }
        }
        // Compared as sets of titles, so order doesn't matter but every ticked switch and no other
        // must be listed; the premium switch is absent because its tap stored nothing.
        assertEquals(ticked, shown);

        // Its row opens Bluetooth's options, inflated from its XML; a tick there writes the key the switch reads.
        click(list(switches), bluetoothRow);
        // The row doesn't open a dialog; it starts an activity whose extra names the XML resource
        // to inflate.
        Intent options = shadowOf(activity).getNextStartedActivity();
        assertEquals(R.xml.preferences_options_bluetooth, options.getIntExtra(CustomOptionsFragment.PREFERENCE_ID, 0));
        // Robolectric only records started activities, so the recorded intent is built into the
        // options activity here.
        ActivityPreferenceDialogCustom dialog = Robolectric.buildActivity(ActivityPreferenceDialogCustom.class, options).setup().get();
        CustomOptionsFragment fragment = find(dialog.getSupportFragmentManager(), CustomOptionsFragment.class);
        click(list(fragment), fragment.findPreference(R.id.pref_activity_options_bluetooth_btmenu_checkbox));
        // The options screen writes into the same widget's tmp file, which is why the tick is
        // visible through tmp.
        assertTrue(tmp.getBoolean(R.id.pref_activity_options_bluetooth_btmenu_checkbox, false));
    }

    @Test
    public void wideWidgetsGetTheirWidthInPreviewBlocksAndRecommendedCounts() {
        Context context = RuntimeEnvironment.getApplication();
        Class<?>[] providers = { WidgetProvider6x1.class, WidgetProvider10x1.class };
        int[] blocks = { 6, 10 };
        int[] recommended = { 9, 15 };
        // Preview block size in pixels: the integer resource is scaled by the display density; the
        // expected width is blocks times this, truncated to int.
        float blockPixels = context.getResources().getInteger(R.integer.def_widget_preveiw_blocksize)
                * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < providers.length; i++) {
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = new ComponentName(context, providers[i]);
            // Ids 20 and 21 keep these widgets apart from widget 7 bound in the fixture.
            shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(20 + i, info);
            ActivityConfigure configure = Robolectric.buildActivity(ActivityConfigure.class,
                    new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 20 + i)).setup().get();
            assertEquals((int) (blocks[i] * blockPixels),
                    configure.findViewById(R.id.layout_activity_preview_host_framelayout).getLayoutParams().width);

            // The recommended count is one and a half per column: 6 columns give 9, 10 give 15, as
            // 4 give 6 in the first test.
            PreferenceScreen choose = openChooseScreen(find(configure.getSupportFragmentManager(), SwitchesFragment.class));
            assertEquals(configure.getString(R.string.lang_choose_switches_recommendedquantity) + ": 0/" + recommended[i],
                    subtitle(choose).getText().toString());
            choose.getDialog().dismiss();
        }
    }

    @Test
    public void listPickIsStoredAndShownAndDefaultsFillOnlyMissingKeys() {
        WidgetPlusSwitchDesignFragment design = new WidgetPlusSwitchDesignFragment();
        // The expert fragment is added straight into the activity's content; executing pending
        // transactions creates its view now, so list() finds the ListView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, design).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ListView list = list(design);
        Preference alpha = design.findPreference(R.id.pref_widget_widgetdesign_surface_alpha_list);
        click(list, alpha);
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Picks the third entry; performItemClick only needs a view, a position and an id, so the
        // adapter makes a fresh item view.
        items.performItemClick(items.getAdapter().getView(2, null, items), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Resources res = activity.getResources();
        // What is stored is the entry's value from general_alpha_values, not its displayed name.
        assertEquals(res.getStringArray(R.array.general_alpha_values)[2],
                tmp.getString(R.id.pref_widget_widgetdesign_surface_alpha_list, null));
        // ListView children cover only the visible rows, so the adapter position is shifted by the
        // first visible position to reach the row view; its widget_frame holds the text of the
        // pick.
        ViewGroup frame = (ViewGroup) list.getChildAt(position(list, alpha) - list.getFirstVisiblePosition())
                .findViewById(R.id.widget_frame);
        // The row shows the name at the same index in general_alpha_names, so the names and values
        // arrays are paired by position.
        assertEquals(res.getStringArray(R.array.general_alpha_names)[2], ((TextView) frame.getChildAt(0)).getText().toString());

        // A separate file, so defaults are applied to a store that holds only the one key written
        // below.
        SharedPreferences fresh = PreferenceManager.wrap(activity, "fresh", Context.MODE_PRIVATE);
        // Written under its string key; the int-id read below finds the same key, as the first
        // assertion shows.
        fresh.edit().putString("pref_widget_widgetdesign_gloss_alpha_list", "set").commit();
        // With readAgain true the XML defaults are applied even if this file was handled before;
        // the key already present must keep "set".
        PreferenceManager.setDefaultValues(activity, "fresh", 0, R.xml.preferences_fragment_widgetdesign, true);
        assertEquals("set", fresh.getString(R.id.pref_widget_widgetdesign_gloss_alpha_list, null));
        assertEquals(res.getString(R.string.def_widget_widgetdesign_divider_style_list),
                fresh.getString(R.id.pref_widget_widgetdesign_divider_style_list, null));
        // The fallback is the negation of the default, so this passes only if the default was
        // actually written.
        assertEquals(res.getBoolean(R.bool.def_widget_widgetdesign_gloss_behind_checkbox),
                fresh.getBoolean(R.id.pref_widget_widgetdesign_gloss_behind_checkbox, !res.getBoolean(R.bool.def_widget_widgetdesign_gloss_behind_checkbox)));
    }

    @Test
    public void expertModeColourRowsStoreColoursThatThePreviewAndTheWidgetShow() {
        // AsyncTasks run on the calling thread, so rendering done in them has finished when the
        // assertions read the views.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        GpsSwitch gps = GpsSwitch.getInstance(context);
        gps.resetFakeState();
        // Only GPS is chosen, so preview and widget have a single switch icon for assertColours to
        // read.
        DataManager.getInstance().setChoosenSwitchesJSONArray(tmp, new JSONArray().put(gps.getId()));
        DesignsFragment designs = find(activity.getSupportFragmentManager(), DesignsFragment.class);
        // "Make own" replaces the Designs page with the expert fragment, which is then found after
        // the swap.
        click(list(designs), designs.findPreference(R.id.pref_widget_designs_custom_makeown_preference));
        WidgetPlusSwitchDesignFragment expert = find(activity.getSupportFragmentManager(), WidgetPlusSwitchDesignFragment.class);
        ListView list = list(expert);

        click(list, expert.findPreference(R.id.pref_widget_widgetdesign_surface_color_checkbox));
        // Six hex digits carry no alpha, so the stored value is fully opaque: 0xFF112233.
        pickColour(list, expert.findPreference(R.id.pref_widget_widgetdesign_surface_color_colorpicker), "#112233", false);
        // Eight digits keep their alpha byte 0x80; this one is confirmed by tapping the new colour
        // panel instead of OK.
        pickColour(list, expert.findPreference(R.id.pref_widget_switchdesign_statecolor_disabled_colorpicker), "#80A0B0C0", true);
        // not a colour: nothing is stored
        pickColour(list, expert.findPreference(R.id.pref_widget_widgetdesign_surface_color_colorpicker), "#12345", false);
        // The five-digit text left the earlier 0xFF112233 in place.
        assertEquals(0xFF112233, tmp.getInt(R.id.pref_widget_widgetdesign_surface_color_colorpicker, 0));
        assertEquals(0x80A0B0C0, tmp.getInt(R.id.pref_widget_switchdesign_statecolor_disabled_colorpicker, 0));
        assertColours(activity.findViewById(R.id.layout_activity_preview_host_framelayout), 0xFF112233, 0x80A0B0C0);

        // Done writes the widget; draining the looper lets the update reach the AppWidgetManager
        // shadow, which returns the view drawn for widget 7.
        shadowOf(activity).clickMenuItem(R.id.action_done);
        shadowOf(Looper.getMainLooper()).idle();
        assertColours(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(7), 0xFF112233, 0x80A0B0C0);
    }

    /** Opens the colour row's dialog, types the text and confirms with OK or with a tap on the new colour. */
    private static void pickColour(ListView list, Preference row, String text, boolean tapNewColour) {
        click(list, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title check makes sure the latest dialog is the colour picker and not an earlier
        // one.
        assertEquals(list.getContext().getString(R.string.dialog_color_picker), shadowOf(dialog).getTitle().toString());
        ((EditText) dialog.findViewById(R.id.hex_val)).setText(text);
        (tapNewColour ? dialog.findViewById(R.id.new_color_panel) : dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both confirm paths must close the dialog, even when the text is not a colour.
        assertFalse(dialog.isShowing());
    }

    /** The surface's tint and the (off) switch icon's tint of a drawn widget. */
    private static void assertColours(View widget, int surface, int icon) {
        // Both image views must carry a PorterDuffColorFilter, or the cast throws
        // ClassCastException.
        assertEquals(surface, ((PorterDuffColorFilter) ((ImageView) widget.findViewById(R.id.layout_widget_surface_imageView))
                .getColorFilter()).getColor());
        assertEquals(icon, ((PorterDuffColorFilter) ((ImageView) widget.findViewById(R.id.layout_widget_switch_icon_imageview))
                .getColorFilter()).getColor());
    }

    /** Taps the Switches tab's row that opens the choose screen. */
    private static PreferenceScreen openChooseScreen(SwitchesFragment switches) {
        // The choose screen is the first child of the add/remove category, a nested
        // PreferenceScreen that shows in its own dialog when clicked.
        PreferenceScreen choose = (PreferenceScreen) ((PreferenceCategory) switches
                .findPreference(R.id.pref_widget_switches_addremove_category)).getPreference(0);
        click(list(switches), choose);
        return choose;
    }

    /** The subtitle of the choose screen's action bar. */
    private static TextView subtitle(PreferenceScreen choose) {
        // The id is the framework's own, looked up by name in the system resources, because the
        // choose dialog's action bar is the platform's.
        return (TextView) choose.getDialog().findViewById(
                Resources.getSystem().getIdentifier("action_bar_subtitle", "id", "android"));
    }

    /**
     * Depth-first search: each fragment is checked, then its child fragments, returning the first
     * match or null; a null fragment list counts as empty and null entries are skipped.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments() == null ? new HashSet<Fragment>() : manager.getFragments()) {
            T found = fragment == null ? null : type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException if the fragment has no view yet.
     */
    private static ListView list(PreferenceFragment fragment) {
        return (ListView) fragment.getView().findViewById(android.R.id.list);
    }

    /**
     * Rows are matched by identity against the adapter's items; a missing row fails the test, so
     * the -1 is never returned.
     */
    private static int position(ListView list, Preference preference) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == preference) {
                return i;
            }
        }
        fail("no row for " + preference);
        return -1;
    }

    /** Taps the preference's row. */
    private static void click(ListView list, Preference preference) {
        // The position doubles as the row id; the looper is drained so work posted by the tap has
        // run.
        int i = position(list, preference);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
