/*
 * Stand-in for the colour picker library's wheel renderer (com.flask.colorpicker), which is not
 * served: draws the wheel of ColorPickerView as rings of dots.
 */
package com.flask.colorpicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a colour wheel as rings of dots: ring 0 is one dot in the centre, each ring further out is
 * more saturated, and the angle of a dot is its hue.
 */
public final class WheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Distance between rings, so that the outer ring's dots fit in the radius. */
    public static float gap(float radius, int density) {
        return radius / (density - 0.5f);
    }

    /** Dots on a ring: as many as fit one gap apart. */
    public static int dots(int ring) {
        return Math.max(1, Math.round((float) (2 * Math.PI * ring)));
    }

    /** Saturation of a ring, 0 in the centre to 1 on the outer ring. */
    public static float saturation(int ring, int density) {
        return ring / (float) Math.max(1, density - 1);
    }

    /**
     * Draws density rings around (cx, cy) with the given lightness (HSV value) and alpha.
     */
    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, int alpha) {
        float gap = gap(radius, density);
        float[] hsv = {0f, 0f, lightness};
        for (int ring = 0; ring < density; ring++) {
            int n = dots(ring);
            hsv[1] = saturation(ring, density);
            for (int k = 0; k < n; k++) {
                hsv[0] = k * 360f / n;
                double angle = Math.toRadians(hsv[0]);
                paint.setColor(Color.HSVToColor(alpha, hsv));
                canvas.drawCircle(cx + (float) (ring * gap * Math.cos(angle)),
                        cy + (float) (ring * gap * Math.sin(angle)), gap * 0.4f, paint);
            }
        }
    }
}
