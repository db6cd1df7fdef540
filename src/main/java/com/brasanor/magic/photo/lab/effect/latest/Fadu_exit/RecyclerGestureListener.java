/*
 * Gesture listener behind the grid touch hook. It reports single tap ups as handled, which lets
 * the hook fire item clicks. It keeps the grid and callback to look up the view under a long
 * press.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener
{

    RecyclerGestureListener(RecyclerItemTouchListener recyclerItemTouchListener, RecyclerView recyclerview, OnAppItemClickListener onappitemclicklistener)
    {
        super();
        touchListener= recyclerItemTouchListener;
        recyclerView = recyclerview;
        clickListener = onappitemclicklistener;
    }

    /**
     * Returning true makes the detector's onTouchEvent return true for this event. That is the
     * signal the touch hook uses to treat the touch as a click.
     */
    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        return true;
    }

    /**
     * Finds the view under the press and calls getChildAdapterPosition on it, but the result is discarded
     * and no callback is invoked.
     */
    public final void onLongPress(MotionEvent motionevent)
    {
        View view = recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        if(view!=null&&clickListener!=null)
            recyclerView.getChildAdapterPosition(view);
    }

    final RecyclerItemTouchListener touchListener;
    final RecyclerView recyclerView;
    final OnAppItemClickListener clickListener;
}
