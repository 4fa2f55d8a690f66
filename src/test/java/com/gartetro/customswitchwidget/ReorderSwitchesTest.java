/*
 * Checks that dragging a row of the reorder list moves a switch only when the drag starts on the
 * row's drag handle, and that the new order is both stored and shown. The test writes the chosen
 * switch ids into the widget's temporary prefs, adds ReorderSwitchesFragment to the configure
 * activity for widget 7 and finds its DragNDropListView. It then plays touch sequences through
 * drag. drag reads the list field, so the field must be set first, and the main looper must be
 * idled so that the rows are laid out and have real positions.
 */
package com.gartetro.customswitchwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.fragments.ReorderSwitchesFragment;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.terlici.dragndroplist.DragNDropListView;

import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReorderSwitchesTest
{
    /**
     * Set by the test before any call to drag, which uses it both to convert coordinates and to
     * receive the touch events.
     */
    private DragNDropListView list;

    @Test
    public void dragByHandleStoresAndShowsNewOrder() throws Exception
    {
        ActivityConfigure activity = Robolectric.buildActivity(ActivityConfigure.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
        // The prefs name carries the same widget id, 7, as the intent extra. The cast throws a
        // ClassCastException unless the activity returns the holoeverywhere type, which
        // DataManager's methods take.
        SharedPreferences prefs = (SharedPreferences) activity.getSharedPreferences("7_widget_tmp", Context.MODE_PRIVATE);
        DataManager dm = DataManager.getInstance();
        // Seeded before the fragment is added, so the order exists when the list is first built;
        // both expected strings below start from [5,6,8,9].
        dm.setChoosenSwitchesJSONArray(prefs, new JSONArray("[5,6,8,9]"));
        ReorderSwitchesFragment fragment = new ReorderSwitchesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the committed add right away instead of leaving it queued, so getView is not null
        // on the next lines.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Lets queued layout and posted work finish, so that getChildAt returns rows that have
        // positions.
        shadowOf(Looper.getMainLooper()).idle();
        list = (DragNDropListView) fragment.getView().findViewById(android.R.id.list);

        // A drag that starts off the handle (on the title) moves nothing.
        drag(list.getChildAt(0).findViewById(R.id.title));
        assertEquals("[5,6,8,9]", dm.getChoosenSwitchesJSONArray(prefs).toString());

        // Dragged by its handle from row 0 and dropped on row 2.
        drag(list.getChildAt(0).findViewById(R.id.drag_icon));
        // Moving the item at index 0 to index 2: taking out 5 leaves [6,8,9], and putting it back
        // at index 2 gives [6,8,5,9].
        assertEquals("[6,8,5,9]", dm.getChoosenSwitchesJSONArray(prefs).toString());
        BaseSwitch[] shown = dm.getChosenSwitchesOrdered(activity, prefs);
        // Row i must show the label of the i-th switch in the stored order; the bound of 4 matches
        // the four seeded ids.
        for (int i = 0; i < 4; i++)
            assertEquals(shown[i].getLabel(), ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
    }

    /** Touches down on the centre of from, moves to the centre of row 2 and lifts there. */
    private void drag(View from)
    {
        // getLocationInWindow fills at[0] with x and at[1] with y, both in window coordinates.
        int[] at = new int[2], origin = new int[2];
        from.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Subtracting the list's window origin turns the handle's position into the list's own
        // coordinates, which dispatchTouchEvent on the list expects; half the width and height are
        // then added to aim at the centre.
        float x = at[0] - origin[0] + from.getWidth() / 2f, y = at[1] - origin[1] + from.getHeight() / 2f;
        View row2 = list.getChildAt(2);
        // getTop is already relative to the list, so the target needs no window conversion.
        float y2 = row2.getTop() + row2.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All four events share the down time t, and their event times step by 50 ms as a finger's
        // would.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A move halfway between start and target comes before the final move, so the list sees
        // the drag pass through the rows in between.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, (y + y2) / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y2, 0));
        // The drop's effects on the stored order and on the adapter run here, before the caller's
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
