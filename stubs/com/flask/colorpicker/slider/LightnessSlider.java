/*
 * Stand-in for the colour picker library's LightnessSlider (com.flask.colorpicker.slider), which
 * is not served.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

/**
 * Sets the lightness (HSV value) of the picker's colour: black at the left, full at the right.
 */
public final class LightnessSlider extends Slider {

    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int colorAt(float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void apply(float value) {
        picker.setLightness(value);
    }
}
