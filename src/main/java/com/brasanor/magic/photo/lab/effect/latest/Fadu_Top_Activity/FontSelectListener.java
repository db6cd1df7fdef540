/*
 * Sets the font of the selected text from a list pick. pos indexes fontNames, and the chosen name
 * is joined to editor.fontFolder with a slash to form the asset path.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.graphics.Typeface;

import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

import java.util.ArrayList;

final class FontSelectListener implements EditorItemClickListener {
    final Fadu_photo_editing editor;
    final ArrayList fontNames;

    FontSelectListener(final Fadu_photo_editing editor, ArrayList fontNames) {
        this.editor = editor;
        this.fontNames = fontNames;
    }

    @Override
    public final void onItemClick(int pos) {
        // pos must index fontNames, the asset must exist and the selection must be a TextArt, or
        // this call or the cast below throws.
        Typeface tf = Typeface.createFromAsset(editor.getApplicationContext().getAssets(), editor.fontFolder + "/" + fontNames.get(pos));
        ((TextArt) editor.selectedText).setFont(tf);
    }
}
