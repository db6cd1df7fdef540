/*
 * Stand-in for the colour picker library's renderer factory
 * (com.flask.colorpicker.a.ColorWheelRendererBuilder), which is not served.
 */
package com.flask.colorpicker.a;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.WheelRenderer;

/**
 * Makes the renderer for a wheel type.
 */
public final class ColorWheelRendererBuilder {

    /**
     * Returns a renderer for the type. This stand-in draws one type, FLOWER, so every type gets it.
     */
    public static WheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        return new WheelRenderer();
    }
}
