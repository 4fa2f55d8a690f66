/*
 * Stand-in for the drag-and-drop list library's DragNDropListView (com.terlici.dragndroplist),
 * written from its callers in this app: a ListView whose rows are dragged by their handle view.
 * Touch down on a row's handle starts the drag, each move shows the row at the place under the
 * finger (the adapter's rows are reordered as it goes), and lifting the finger drops it there and
 * reports start and end positions to the OnItemDragNDropListener.
 */
package com.terlici.dragndroplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class DragNDropListView extends ListView
{
    public interface OnItemDragNDropListener
    {
        void onItemDrag(DragNDropListView parent, View view, int position, long id);

        void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id);
    }

    private DragNDropSimpleAdapter mAdapter;
    private OnItemDragNDropListener mListener;
    private int mStartPosition = INVALID_POSITION;
    private int mDragPosition = INVALID_POSITION;

    public DragNDropListView(Context context)
    {
        super(context);
    }

    public DragNDropListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DragNDropListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setDragNDropAdapter(DragNDropSimpleAdapter adapter)
    {
        mAdapter = adapter;
        setAdapter(adapter);
    }

    public void setOnItemDragNDropListener(OnItemDragNDropListener listener)
    {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag((int) ev.getX(), (int) ev.getY()))
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (mStartPosition == INVALID_POSITION)
        {
            if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || !startDrag((int) ev.getX(), (int) ev.getY()))
                return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked())
        {
            case MotionEvent.ACTION_MOVE:
                moveTo(positionAt((int) ev.getY()));
                break;
            case MotionEvent.ACTION_UP:
                moveTo(positionAt((int) ev.getY()));
                int start = mStartPosition, end = mDragPosition;
                endDrag();
                if (mListener != null)
                    mListener.onItemDrop(this, rowAt(end), start, end, mAdapter.getItemId(end));
                break;
            case MotionEvent.ACTION_CANCEL:
                moveTo(mStartPosition);
                endDrag();
                break;
        }
        return true;
    }

    /** Starts a drag when (x, y) lies on the handle view of a row. */
    private boolean startDrag(int x, int y)
    {
        int position = pointToPosition(x, y);
        View row = rowAt(position);
        if (mAdapter == null || row == null)
            return false;
        View handle = row.findViewById(mAdapter.getDragHandler());
        if (handle == null || handle.getVisibility() != VISIBLE)
            return false;
        int left = row.getLeft() + handle.getLeft(), top = row.getTop() + handle.getTop();
        for (View v = (View) handle.getParent(); v != row; v = (View) v.getParent())
        {
            left += v.getLeft();
            top += v.getTop();
        }
        if (x < left || x >= left + handle.getWidth() || y < top || y >= top + handle.getHeight())
            return false;
        mStartPosition = mDragPosition = position;
        mAdapter.setDragPosition(position);
        requestDisallowInterceptTouchEvent(true);
        if (mListener != null)
            mListener.onItemDrag(this, row, position, mAdapter.getItemId(position));
        return true;
    }

    /** The row under y; above or below the rows, the first or last one shown. */
    private int positionAt(int y)
    {
        int position = pointToPosition(getWidth() / 2, y);
        if (position == INVALID_POSITION && getChildCount() > 0)
            position = y < getChildAt(0).getTop() ? getFirstVisiblePosition() : getLastVisiblePosition();
        return position == INVALID_POSITION ? mDragPosition : position;
    }

    private void moveTo(int position)
    {
        if (position == mDragPosition)
            return;
        mAdapter.move(mDragPosition, position);
        mDragPosition = position;
        // Near the top or bottom edge the list scrolls on so the drag can go further.
        if (position == getLastVisiblePosition() && position < getCount() - 1)
            smoothScrollToPosition(position + 1);
        else if (position == getFirstVisiblePosition() && position > 0)
            smoothScrollToPosition(position - 1);
    }

    private void endDrag()
    {
        mStartPosition = INVALID_POSITION;
        mAdapter.setDragPosition(INVALID_POSITION);
        requestDisallowInterceptTouchEvent(false);
    }

    private View rowAt(int position)
    {
        return position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
    }
}
