/*
 * Stand-in for the colour picker library's dimension ids (com.flask.colorpicker.h), which are not
 * served: they forward to com.flask.colorpicker.R, made by aapt from stubs/res.
 */
package com.flask.colorpicker;

/**
 * The picker's dimensions.
 */
public final class h {
    public static final int default_slider_margin = R.dimen.default_slider_margin;
    public static final int default_slider_margin_btw_title = R.dimen.default_slider_margin_btw_title;
    public static final int default_slider_height = R.dimen.default_slider_height;
}
