/*
 * Stand-in for the colour picker library's renderer factory (com.flask.colorpicker.a.d), which is
 * not served.
 */
package com.flask.colorpicker.a;

import com.flask.colorpicker.WheelRenderer;

/**
 * Makes the renderer for a wheel type.
 */
public final class d {

    /**
     * Returns a renderer for the type. This stand-in draws one type, f.a, so every type gets it.
     */
    public static WheelRenderer a(int type) {
        return new WheelRenderer();
    }
}
