package com.brasanor.magic.photo.lab.effect.latest.Faduclipboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

/**
 * A sticker on the picture: the image inside a border, a delete button (top left) and a resize
 * handle (bottom right). It starts a third of the screen width wide, centred on the square picture
 * area, and lives in a RelativeLayout where its margins place it. Dragging it moves it; touching
 * it shows the controls again and performs its click (the editor selects it there).
 */
public class Fadu_Stickart extends RelativeLayout {

    final ImageView image;
    final View border;
    final ImageView deleteButton;
    final ImageView resizeButton;
    /** The smallest width and height the resize handle allows. */
    final int minSize;
    // Gesture state between touch events.
    int touchX;
    int touchY;
    int initialWidth;
    int initialHeight;

    public Fadu_Stickart(Context context, int[] screenSize, Bitmap bitmap) {
        super(context);
        int handle = (int) (26 * context.getResources().getDisplayMetrics().density);
        minSize = handle * 2;
        int width = screenSize[0] / 3;
        int height = width * bitmap.getHeight() / bitmap.getWidth();
        LayoutParams params = new LayoutParams(width + handle, height + handle);
        params.leftMargin = (screenSize[0] - params.width) / 2;
        params.topMargin = (screenSize[0] - params.height) / 2;
        setLayoutParams(params);

        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, Color.WHITE);
        border = new View(context);
        border.setBackground(frame);
        addView(border, TextArt.inside(handle));
        image = new ImageView(context);
        image.setImageBitmap(bitmap);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, TextArt.inside(handle));

        deleteButton = TextArt.addHandle(this, android.R.drawable.ic_menu_close_clear_cancel, Color.RED, handle,
                ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP);
        deleteButton.setOnClickListener(new StickerDeleteClick(this));
        resizeButton = TextArt.addHandle(this, android.R.drawable.ic_menu_crop, Color.GREEN, handle,
                ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM);
        resizeButton.setOnTouchListener(new StickerResizeTouch(this));
    }

    /** Hides the border and the handles, e.g. before the picture is saved. */
    public void hideControls() {
        setControlsVisibility(View.INVISIBLE);
    }

    void setControlsVisibility(int visibility) {
        border.setVisibility(visibility);
        deleteButton.setVisibility(visibility);
        resizeButton.setVisibility(visibility);
    }

    /**
     * A touch shows the controls and clicks the sticker; a drag moves it while more than a third of
     * it stays inside the parent on each axis.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setControlsVisibility(View.VISIBLE);
                performClick();
                touchX = x - params.leftMargin;
                touchY = y - params.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                if (x - touchX > -(getWidth() * 2 / 3) && x - touchX < parent.getWidth() - getWidth() / 3) {
                    params.leftMargin = x - touchX;
                }
                if (y - touchY > -(getHeight() * 2 / 3) && y - touchY < parent.getHeight() - getHeight() / 3) {
                    params.topMargin = y - touchY;
                }
                // Negative far margins let it pass the parent's edges without being squeezed.
                params.rightMargin = -1000;
                params.bottomMargin = -1000;
                setLayoutParams(params);
                break;
        }
        return true;
    }
}
