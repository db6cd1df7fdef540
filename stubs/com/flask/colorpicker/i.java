/*
 * Stand-in for the colour picker library's view ids (com.flask.colorpicker.i), which are not
 * served: they forward to com.flask.colorpicker.R, made by aapt from stubs/res.
 */
package com.flask.colorpicker;

/**
 * The picker's view ids.
 */
public final class i {
    public static final int image_preview = R.id.image_preview;
}
