/*
 * Stand-in for the drag-and-drop list library's DragNDropSimpleAdapter (com.terlici.dragndroplist),
 * written from its callers in this app: a SimpleAdapter that also knows the id of the drag handle
 * view in its rows. DragNDropListView moves rows in the data list while a row is dragged; the
 * dragged row is shown faded.
 */
package com.terlici.dragndroplist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DragNDropSimpleAdapter extends SimpleAdapter
{
    private final List<? extends Map<String, ?>> mData;
    private final int mHandler;
    private int mDragPosition = AdapterView.INVALID_POSITION;

    public DragNDropSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to, int handler)
    {
        super(context, data, resource, from, to);
        mData = data;
        mHandler = handler;
    }

    /** Id of the view in each row by which the row is dragged. */
    public int getDragHandler()
    {
        return mHandler;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = super.getView(position, convertView, parent);
        view.setAlpha(position == mDragPosition ? 0.5f : 1f);
        return view;
    }

    void setDragPosition(int position)
    {
        mDragPosition = position;
        notifyDataSetChanged();
    }

    /** Moves the row at from to to; the rows between shift one step toward from. */
    void move(int from, int to)
    {
        if (from < to)
            Collections.rotate(mData.subList(from, to + 1), -1);
        else
            Collections.rotate(mData.subList(to, from + 1), 1);
        mDragPosition = to;
        notifyDataSetChanged();
    }
}
