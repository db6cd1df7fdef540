/*
 * Turns taps on a RecyclerView's rows into onItemClick calls with the row's adapter position,
 * using a GestureDetector built on EditorGestureListener to tell taps from other gestures.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class EditorTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    private GestureDetector gestureDetector;
    private EditorItemClickListener listener;

    public EditorTouchListener(Context context, final RecyclerView recyclerView, final EditorItemClickListener listener) {

        this.listener = listener;

        gestureDetector = new GestureDetector(context, new EditorGestureListener(this, recyclerView, listener));
    }

    public final void a(MotionEvent e) {}

    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());

        // An event reaches the detector only when a row lies under it and a listener exists; the
        // click fires on the event the detector reports as handled, the single tap-up.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {

            listener.onItemClick(rv.getChildAdapterPosition(child));
        }

        // Returning false never claims the touch, so the list can still scroll.
        return false;
    }
}
