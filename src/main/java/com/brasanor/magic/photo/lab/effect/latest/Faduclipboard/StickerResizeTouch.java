package com.brasanor.magic.photo.lab.effect.latest.Faduclipboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Resizes the sticker by dragging its bottom right handle: the size grows or shrinks by the
 * drag from where the touch went down, the top left corner stays, and neither side goes below
 * the sticker's minimum.
 */
final class StickerResizeTouch implements View.OnTouchListener {
    final Fadu_Stickart sticker;

    StickerResizeTouch(Fadu_Stickart sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                sticker.touchX = x;
                sticker.touchY = y;
                sticker.initialWidth = sticker.getWidth();
                sticker.initialHeight = sticker.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                params.width = Math.max(sticker.minSize, sticker.initialWidth + x - sticker.touchX);
                params.height = Math.max(sticker.minSize, sticker.initialHeight + y - sticker.touchY);
                sticker.setLayoutParams(params);
                break;
        }
        // Consumed so the following moves keep coming to this handle.
        return true;
    }
}
