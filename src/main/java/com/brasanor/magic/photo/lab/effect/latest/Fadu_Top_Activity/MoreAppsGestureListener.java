/*
 * Gesture callbacks behind MoreAppsTouchListener. A single tap-up reports itself handled, which is
 * what makes the touch listener fire its item click, while a long press only looks up the row
 * under the finger.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class MoreAppsGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MoreAppsTouchListener outer;
    final RecyclerView recyclerView;
    final MoreAppsItemClickListener listener;

    MoreAppsGestureListener(final MoreAppsTouchListener ett, RecyclerView recyclerView1, MoreAppsItemClickListener listener1) {
        this.outer = ett;
        this.recyclerView = recyclerView1;
        this.listener = listener1;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {

        // Returning true makes GestureDetector.onTouchEvent return true for the tap's up event,
        // the signal MoreAppsTouchListener acts on.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

        View ___video = recyclerView.findChildViewUnder(e.getX(), e.getY());

        if (___video != null && listener != null) {

            recyclerView.getChildAdapterPosition(___video);
        }
    }
}
