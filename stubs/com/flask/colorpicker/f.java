/*
 * Stand-in for the colour picker library's wheel type constants (com.flask.colorpicker.f), which
 * are not served.
 */
package com.flask.colorpicker;

/**
 * Wheel types for the dialog builder's b(int).
 */
public final class f {
    /** A wheel of equal dots in rings. */
    public static final int a = 0;
}
