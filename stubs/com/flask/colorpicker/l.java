/*
 * Stand-in for the colour picker library's hex helper (com.flask.colorpicker.l), which is not
 * served.
 */
package com.flask.colorpicker;

/**
 * Writes colours as hex text.
 */
public final class l {

    /**
     * Returns the colour as "#AARRGGBB" when alpha is shown, else "#RRGGBB"; upper case.
     */
    public static String a(int color, boolean alpha) {
        return alpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
