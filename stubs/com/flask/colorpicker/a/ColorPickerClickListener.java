/*
 * Stand-in for the colour picker library's OK-button listener interface
 * (com.flask.colorpicker.a.ColorPickerClickListener), which is not served.
 */
package com.flask.colorpicker.a;

import android.content.DialogInterface;

/**
 * Told the picked colour when the dialog's OK button is pressed.
 */
public interface ColorPickerClickListener {

    /**
     * Gets the selected colour and all colour slots of the dialog (null where unset).
     */
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
