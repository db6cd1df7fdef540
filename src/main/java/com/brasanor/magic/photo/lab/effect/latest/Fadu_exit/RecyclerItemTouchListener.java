/*
 * Touch hook set on the apps grid. It feeds each event to a GestureDetector whose listener returns
 * true on a single tap up. Only then does it pass the adapter position of the view under the touch
 * to the item callback.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemTouchListener
    extends RecyclerView.SimpleOnItemTouchListener
{

    public RecyclerItemTouchListener(Context context, RecyclerView recyclerview, OnAppItemClickListener onappitemclicklistener)
    {
        itemClickListener = onappitemclicklistener;
        // The gesture listener gets the same grid and callback. Here it decides which events count
        // as taps.
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerview, onappitemclicklistener));
    }

    public final void a(MotionEvent motionevent)
    {
    }

    public final boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent)
    {
        // findChildViewUnder is given the touch coordinates and returns the view used below. When
        // nothing is found, it is null and no callback fires.
        View view = recyclerview.findChildViewUnder(motionevent.getX(), motionevent.getY());
        // The checks short-circuit, so the detector only sees events that land on a view while a
        // callback is set.
        if(view!=null&&itemClickListener!=null&&gestureDetector.onTouchEvent(motionevent))
        {
            // The position passed on is what getChildAdapterPosition returns for the found view.
            itemClickListener.onItemClick(recyclerview.getChildAdapterPosition(view));
        }
        return false;
    }

    private OnAppItemClickListener itemClickListener;
    private GestureDetector gestureDetector;
}
