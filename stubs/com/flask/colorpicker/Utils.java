/*
 * Stand-in for the colour picker library's hex helper (com.flask.colorpicker.Utils), which is not
 * served.
 */
package com.flask.colorpicker;

/**
 * Writes colours as hex text.
 */
public final class Utils {

    /**
     * Returns the colour as "#AARRGGBB" when alpha is shown, else "#RRGGBB"; upper case.
     */
    public static String getHexString(int color, boolean alpha) {
        return alpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
