/*
 * Stand-in for the colour picker library's dialog button listener
 * (com.flask.colorpicker.a.PositiveButtonListener), which is not served.
 */
package com.flask.colorpicker.a;

import android.content.DialogInterface;

/**
 * The dialog's OK button: hands the picker's selected colour and all its colours to the listener.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    private final b builder;

    private final ColorPickerClickListener listener;

    public PositiveButtonListener(b builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.b.getSelectedColor(), builder.b.getAllColors());
    }
}
