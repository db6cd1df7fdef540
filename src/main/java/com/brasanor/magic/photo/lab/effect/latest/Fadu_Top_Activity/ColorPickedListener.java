/*
 * Applies the color chosen in a color picker dialog to the text item the editor has selected,
 * reaching the editor through the EditorHost passed in.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

final class ColorPickedListener implements com.flask.colorpicker.a.ColorPickerClickListener {
    final EditorHost host;

    ColorPickedListener(EditorHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // Only a TextArt selection is changed. The shader is cleared before the color is set,
        // which drops any texture that TextureSelectListener put on the same text.
        if (host.editor.selectedText instanceof TextArt) {
            ((TextArt) host.editor.selectedText).setTextShader(null);
            ((TextArt) host.editor.selectedText).setColorText(selectedColor);
        }

        if (allColors != null) {
            StringBuilder colorsString = null;
            for (Integer c : allColors) {
                if (c != null) {
                    if (colorsString == null) {
                        colorsString = new StringBuilder("Color List:");
                    }
                    colorsString.append("\r\n#" + Integer.toHexString(c).toUpperCase());
                }
            }

        }
    }
}
