/*
 * Gesture callbacks behind EditorTouchListener. A single tap-up reports itself handled, which is
 * what makes the touch listener fire its item click, while a long press only looks up the row
 * under the finger.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class EditorGestureListener extends GestureDetector.SimpleOnGestureListener {
    final EditorTouchListener outer;
    final RecyclerView recyclerView;
    final EditorItemClickListener listener;

    EditorGestureListener(final EditorTouchListener ett, RecyclerView recyclerView, EditorItemClickListener listener) {
        this.outer = ett;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {

        // Returning true makes GestureDetector.onTouchEvent return true for the tap's up event,
        // the signal EditorTouchListener acts on.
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
