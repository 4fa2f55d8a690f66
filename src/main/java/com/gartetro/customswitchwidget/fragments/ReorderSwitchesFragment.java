/*
 * Shows the widget's chosen switches in a drag-and-drop list and saves the new order after every
 * drop. The order is a JSONArray of switch ids read from the widget's temporary preferences
 * through DataManager. If nothing is saved, it is built from the ordered switch list. Rows are
 * made by matching each id in that array against the switches. On a drop the array is shifted in
 * place and written straight back.
 */
package com.gartetro.customswitchwidget.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gartetro.customswitchwidget.R;
import com.gartetro.customswitchwidget.activities.ActivityConfigure;
import com.gartetro.customswitchwidget.base.BaseSwitch;
import com.gartetro.customswitchwidget.managers.DataManager;
import com.terlici.dragndroplist.DragNDropListView;
import com.terlici.dragndroplist.DragNDropSimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;

public class ReorderSwitchesFragment extends Fragment
{
    /**
     * These are switch ids in display order. onItemDrop treats list positions as indexes into this
     * array.
     */
    private JSONArray order;
    private SharedPreferences mPrefs = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.activity_fragment_reorder, container, false);
        DragNDropListView lv_main = (DragNDropListView) view.findViewById(android.R.id.list);

        //////////////////////////////////////////////////////////////////////////////////////
        //  Switch Preferences
        //////////////////////////////////////////////////////////////////////////////////////

        mPrefs = getSharedPreferences(((ActivityConfigure) getActivity()).getmAppWidgetId() + DataManager.TEMP_PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
        BaseSwitch[] allSwitches = DataManager.getInstance().getChosenSwitchesOrdered(getSupportActivity(), mPrefs);

        //Load existing order
        order = DataManager.getInstance().getChoosenSwitchesJSONArray(mPrefs);

        // With no saved order, the order of getChosenSwitchesOrdered is used.
        if (order == null)
        {
            order = new JSONArray();
            for (BaseSwitch bs : allSwitches)
            {
                order.put(bs.getId());
            }
        }

        ArrayList<HashMap<String, ?>> values = new ArrayList<HashMap<String, ?>>();
        // Each id gives at most one row, taken from the first switch with that id because of the
        // break. An id with no matching switch gives no row.
        for (int i = 0; i < order.length(); i++)
        {
            for (BaseSwitch bs : allSwitches)
            {
                if (bs.getId() == order.optInt(i))
                {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("icon", bs.getDefaultIcon());
                    map.put("label", bs.getLabel());
                    map.put("summary", bs.getSummaryCheckboxPref());
                    map.put("drag_icon", R.drawable.abc_ic_menu_moreoverflow_normal_holo_light);
                    values.add(map);
                    break;
                }
            }
        }

        // The keys and ids are paired by position: each map value fills the row view with the
        // matching id.
        String[] keys = new String[]{
                "icon",
                "label",
                "summary",
                "drag_icon"};
        int[] ids = new int[]{
                R.id.icon,
                R.id.title,
                R.id.summary,
                R.id.drag_icon};

        // The last argument names the row view that serves as the drag handle.
        lv_main.setDragNDropAdapter(new DragNDropSimpleAdapter(getActivity(), values, R.layout.activity_fragment_reorder_row, keys, ids, R.id.drag_icon));

        lv_main.setOnItemDragNDropListener(new DragNDropListView.OnItemDragNDropListener()
        {
            @Override
            public void onItemDrag(DragNDropListView parent, View view, int position, long id)
            {
            }

            @Override
            public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id)
            {
                int start = startPosition;
                int end = endPosition;
                // The loop shifts every slot between the two positions one step towards the start,
                // then puts the mover at the end. For example, [A,B,C,D] dragged from 0 to 2
                // becomes [B,C,A,D]. From 3 to 1 it becomes [A,D,B,C].
                Integer mover = order.optInt(start);
                // The direction of the shift: +1 when dragging down the list, -1 when dragging
                // up.
                int direction = end > start ? 1 : -1;
                // start is kept one step ahead of startPosition, so each slot copies its
                // neighbour's value.
                start += direction;
                try
                {
                    // A drop at its own position skips the loop and writes the mover back where it
                    // was.
                    while (startPosition != endPosition)
                    {
                        order.put(startPosition, order.optInt(start));
                        startPosition += direction;
                        start += direction;
                    }
                    order.put(endPosition, mover);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // The order is saved after every drop, even an unchanged one or one where put
                // threw.
                DataManager.getInstance().setChoosenSwitchesJSONArray(mPrefs, order);
            }
        });


        return view;
    }
}
