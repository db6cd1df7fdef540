/*
 * Stand-in for the colour picker library's AlphaSlider (com.flask.colorpicker.slider), which is
 * not served.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

/**
 * Sets the alpha of the picker's colour: transparent at the left, opaque at the right.
 */
public final class AlphaSlider extends Slider {

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int colorAt(float value) {
        return (Math.round(value * 255) << 24) | (color & 0xFFFFFF);
    }

    @Override
    protected void apply(float value) {
        picker.setAlphaValue(value);
    }
}
