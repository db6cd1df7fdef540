package com.brasanor.magic.photo.lab.effect.latest.back;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Shows the photo behind the frame overlay. It starts fitted in the view (centred, aspect kept);
 * one finger moves it and two fingers scale it about their midpoint. A tap, one finger that goes
 * down and up without a drag, clicks the nearest clickable parent (the picture area).
 */
public class SandboxView extends View {

    private final Bitmap bitmap;
    /** The photo's transform from bitmap to view coordinates. */
    public final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float lastX;
    private float lastY;
    private float lastSpacing;
    private float downX;
    private float downY;
    /** Whether the touch so far is a tap: one finger, not moved past the touch slop. */
    private boolean tap;

    public SandboxView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    /**
     * Fits the photo to the new size: the whole bitmap shows, centred, scaled without distortion.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    /** Distance between the first two pointers. */
    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                tap = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                tap = false;
                lastSpacing = spacing(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down carries on the drag from where it is now.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                if (event.getPointerCount() > 2) {
                    lastSpacing = spacing(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float spacing = spacing(event);
                    if (lastSpacing > 0 && spacing > 0) {
                        float scale = spacing / lastSpacing;
                        matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2,
                                (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastSpacing = spacing;
                } else {
                    tap &= Math.hypot(event.getX() - downX, event.getY() - downY)
                            <= ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                for (ViewParent p = getParent(); tap && p instanceof View; p = p.getParent()) {
                    if (((View) p).isClickable()) {
                        ((View) p).performClick();
                        tap = false;
                    }
                }
                break;
        }
        return true;
    }
}
