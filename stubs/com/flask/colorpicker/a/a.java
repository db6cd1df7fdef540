/*
 * Stand-in for the colour picker library's OK-button listener interface
 * (com.flask.colorpicker.a.a), which is not served.
 */
package com.flask.colorpicker.a;

/**
 * Told the picked colour when the dialog's OK button is pressed.
 */
public interface a {

    /**
     * Gets the selected colour and all colour slots of the dialog (null where unset).
     */
    void a(int selectedColor, Integer[] allColors);
}
