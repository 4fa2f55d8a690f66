/*
 * Builds the widget's RemoteViews from a prefs file holding three chosen switches and three design
 * styles, inflates them under a FrameLayout, and checks the result view by view. Switch cells and
 * dividers alternate in the switch host, and the button host gets one Button per switch. The
 * surface, gloss and divider images carry the drawables the prefs name, while the shadow image
 * carries one that no pref set.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.gartetro.customswitchwidget.switches.BatterySwitch;
import com.gartetro.customswitchwidget.switches.RingModeSwitch;
import com.gartetro.customswitchwidget.switches.WifiSwitch;

import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget drawn from its prefs with the bundled layouts and drawables. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRemoteViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the resource id that the ImageView's drawable was created from, through its
     * Robolectric shadow, so the checks compare R.drawable ids rather than Drawable objects.
     */
    private static int drawableRes(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void threeChosenSwitchesShowIconsLabelsDividersButtonsAndTheDesignDrawables() {
        BaseSwitch[] chosen = { WifiSwitch.getInstance(context), BatterySwitch.getInstance(context),
                RingModeSwitch.getInstance(context) };
        SharedPreferences prefs = (SharedPreferences) context.getSharedPreferences("5_widget_final", Context.MODE_PRIVATE);
        // The style values are drawable names. Commit writes them before the widget is built, and
        // the checks below expect the R.drawable of each name.
        prefs.edit().putString("pref_widget_widgetdesign_surface_style_list", "widget_background_surface_02_glass")
                .putString("pref_widget_widgetdesign_gloss_style_list", "widget_background_gloss_02_full")
                .putString("pref_widget_widgetdesign_divider_style_list", "widget_background_divider_01_gradientflat")
                .commit();
        // The saved id order sets the cell order: Wifi, then Battery, then RingMode.
        DataManager.getInstance().setChoosenSwitchesJSONArray(prefs,
                new JSONArray().put(chosen[0].getId()).put(chosen[1].getId()).put(chosen[2].getId()));

        // apply inflates the RemoteViews into real views, so their children can be found by id.
        View widget = DataManager.getInstance().getWidgetRemoteViews(context, prefs, DataManager.WIDGET_WAY.isPreview, 5)
                .apply(context, new FrameLayout(context));

        ViewGroup switches = (ViewGroup) widget.findViewById(R.id.layout_widget_switchhost_linearlayout);
        // Three switches with a divider between each pair give 3 + 2 = 5 children, with switches
        // at 0, 2 and 4 and dividers at 1 and 3.
        assertEquals(5, switches.getChildCount());
        for (int i = 0; i < 3; i++) {
            View sw = switches.getChildAt(2 * i);
            assertEquals(chosen[i].getLabel(), ((TextView) sw.findViewById(R.id.layout_widget_switch_label_textview)).getText().toString());
            // The expected icon is the one for the switch's fake state, not its live one.
            assertEquals(chosen[i].getIcon(context, chosen[i].getFakeState()), drawableRes(sw, R.id.layout_widget_switch_icon_imageview));
        }
        for (int i = 1; i < 5; i += 2) {
            assertEquals(R.drawable.widget_background_divider_01_gradientflat, drawableRes(switches.getChildAt(i), R.id.layout_widget_divider_imageview));
        }
        ViewGroup buttons = (ViewGroup) widget.findViewById(R.id.layout_widget_switchbuttonhost_linearlayout);
        // Buttons sit in their own host, one per switch and with no dividers, so there are three.
        assertEquals(3, buttons.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(buttons.getChildAt(i) instanceof Button);
        }
        assertEquals(R.drawable.widget_background_surface_02_glass, drawableRes(widget, R.id.layout_widget_surface_imageView));
        assertEquals(R.drawable.widget_background_gloss_02_full, drawableRes(widget, R.id.layout_widget_gloss_imageView));
        // No shadow key was put in prefs, so this checks the shadow drawn when that pref is
        // absent.
        assertEquals(R.drawable.widget_background_gladow_01_simpleshadow, drawableRes(widget, R.id.layout_widget_shadow_imageView));
    }
}
