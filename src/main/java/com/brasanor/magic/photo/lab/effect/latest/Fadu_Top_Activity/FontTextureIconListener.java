/*
 * Makes sure the font options panel and the texture panel are visible and hides the text panel.
 * Unlike the text listener, it leaves the extra panel as it is.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class FontTextureIconListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    FontTextureIconListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // Both views are switched to VISIBLE only from GONE. An INVISIBLE view stays as it was.
        if (editor.fontStyleLayout.getVisibility() == View.GONE) {
            editor.fontStyleLayout.setVisibility(View.VISIBLE);
        }
        if (editor.textureRecycler.getVisibility() == View.GONE) {
            editor.textureRecycler.setVisibility(View.VISIBLE);
        }
        editor.fontRecycler.setVisibility(View.GONE);
    }
}
