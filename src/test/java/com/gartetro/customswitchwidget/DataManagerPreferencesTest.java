/*
 * Checks three DataManager behaviours against Robolectric's real preference files. The
 * chosen-switch list keeps tick order through unticks, re-ticks and a copy. The stored widget ids
 * take no duplicates and are trimmed to the ids actually placed. A design copy clears design
 * entries the design lacks, leaves advanced entries alone and brings the design's own keys. Each
 * test works in its own preference file name, and tick stores a checkbox and then has the order
 * recomputed from the same preferences.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.switches.BluetoothSwitch;
import com.gartetro.customswitchwidget.switches.GpsSwitch;
import com.gartetro.customswitchwidget.switches.WifiSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.holoeverywhere.preference.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataManager's stored switch order, widget ids and design copying, in real preferences. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * DataManager is a singleton, so every test in this class talks to the same instance.
     */
    private final DataManager dm = DataManager.getInstance();

    // The application is the holo one from the manifest, so its preferences cast as the code does.
    private SharedPreferences prefs(String name) {
        return (SharedPreferences) context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void tick(SharedPreferences prefs, BaseSwitch s, boolean on) {
        // The checkbox is written before the recalculation, which is handed the same preferences
        // to rebuild the order from.
        prefs.edit().putBoolean(s.getKeyCheckboxPref(), on).commit();
        dm.recalculateChoosenSwitchesJSONArray(context, prefs);
    }

    @Test
    public void chosenSwitchesKeepTheOrderTheyWereTickedIn() {
        SharedPreferences prefs = prefs("7_widget_final");
        BaseSwitch wifi = WifiSwitch.getInstance(context);
        BaseSwitch bluetooth = BluetoothSwitch.getInstance(context);
        BaseSwitch gps = GpsSwitch.getInstance(context);
        // Tracing the ids the assertion shows (gps 3, bluetooth 2, wifi 1): [3], then [3,1], then
        // [3,1,2]; unticking wifi gives [3,2], and ticking it again gives [3,2,1], so a re-ticked
        // switch moves to the end.
        tick(prefs, gps, true);
        tick(prefs, wifi, true);
        tick(prefs, bluetooth, true);
        tick(prefs, wifi, false);
        tick(prefs, wifi, true);

        SharedPreferences reread = prefs("7_widget_final");
        assertEquals("[3,2,1]", dm.getChoosenSwitchesJSONArray(reread).toString());
        assertArrayEquals(new BaseSwitch[] { gps, bluetooth, wifi }, dm.getChosenSwitchesOrdered(context, reread));

        // Done copies temp to final: the order travels with it.
        SharedPreferences fin = prefs("8_widget_final");
        // With false every entry is copied, not only design keys, so the stored order goes across
        // as well.
        dm.copySharedPreferencesEntries(reread, fin, false);
        assertArrayEquals(new BaseSwitch[] { gps, bluetooth, wifi }, dm.getChosenSwitchesOrdered(context, fin));
    }

    @Test
    public void placedWidgetIdsAreStoredAndSynchronized() {
        // Widget ids live in the app's default preference file, named after the package plus
        // _preferences.
        SharedPreferences prefs = prefs(context.getPackageName() + "_preferences");
        dm.addToExistingAppWidgetIdsIfNecessary(prefs, 5);
        dm.addToExistingAppWidgetIdsIfNecessary(prefs, 9);
        // Adding 5 a second time leaves the set unchanged; only set equality is checked, because
        // the stored order is not asserted.
        dm.addToExistingAppWidgetIdsIfNecessary(prefs, 5);
        assertEquals(new HashSet<>(Arrays.asList(5, 9)), new HashSet<>(dm.getExistingAppWidgetIds(prefs)));

        ArrayList<Integer> placed = new ArrayList<>(Arrays.asList(9, 12));
        // Only ids both stored and placed survive: {5, 9} against [9, 12] gives [9], so 5 is
        // dropped and 12 is not added.
        assertEquals(Arrays.asList(9), dm.getSynchronizedExistingAppWidgetIds(prefs, placed));
        // A fresh lookup of the file shows the trimmed list was written back.
        assertEquals(Arrays.asList(9), dm.getExistingAppWidgetIds(prefs(context.getPackageName() + "_preferences")));
    }

    @Test
    public void designCopyDropsDesignCheckboxesAndCopiesDesignKeys() {
        // The design holds a design list value, a widget-design checkbox and an advanced entry
        // that a design copy must leave behind.
        SharedPreferences design = prefs("01_test_widget_design");
        design.edit().putString("pref_widget_switchdesign_icon_alpha_list", "40")
                .putBoolean("pref_widget_widgetdesign_gloss_color_checkbox", true)
                .putInt("pref_widget_advanced_other", 3).commit();
        SharedPreferences temp = prefs("3_widget_tmp");
        temp.edit().putBoolean("pref_widget_switchdesign_label_show_checkbox", false)
                .putBoolean("pref_widget_advanced_vibration_vibrate_checkbox", true)
                .putString("pref_widget_switchdesign_icon_alpha_list", "100").commit();

        // With true, temp loses its design checkbox that the design lacks, keeps its advanced
        // checkbox, and takes the design's design keys, so the alpha list goes from "100" to "40".
        dm.copySharedPreferencesEntries(design, temp, true);

        assertFalse(temp.contains("pref_widget_switchdesign_label_show_checkbox"));
        assertFalse(temp.contains("pref_widget_advanced_other"));
        // Names written by the code are read back through the R.id of the same name.
        assertEquals("40", temp.getString(R.id.pref_widget_switchdesign_icon_alpha_list, null));
        assertTrue(temp.getBoolean(R.id.pref_widget_widgetdesign_gloss_color_checkbox, false));
        assertTrue(temp.getBoolean(R.id.pref_widget_advanced_vibration_vibrate_checkbox, false));

        dm.copySharedPreferencesEntries(design, temp, false);
        // With false the advanced entry comes across too, giving 3 instead of the 0 default.
        assertEquals(3, temp.getInt("pref_widget_advanced_other", 0));
    }
}
