/*
 * Stand-in for the colour picker library's layout ids (com.flask.colorpicker.j), which are not
 * served: they forward to com.flask.colorpicker.R, made by aapt from stubs/res.
 */
package com.flask.colorpicker;

/**
 * The picker's layouts.
 */
public final class j {
    public static final int picker_edit = R.layout.picker_edit;
    public static final int color_preview = R.layout.color_preview;
    public static final int color_selector = R.layout.color_selector;
}
