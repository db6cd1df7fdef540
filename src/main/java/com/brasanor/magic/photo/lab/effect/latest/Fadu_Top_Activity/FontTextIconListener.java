/*
 * Makes sure the font options panel and the text panel are both visible, then hides the texture
 * and extra panels. After a tap, the text panel is the only font sub-panel showing.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class FontTextIconListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    FontTextIconListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // The options container must be visible for its text sub-panel to appear. Each view is
        // switched only from GONE.
        if (editor.fontStyleLayout.getVisibility() == View.GONE) {
            editor.fontStyleLayout.setVisibility(View.VISIBLE);
        }
        if (editor.fontRecycler.getVisibility() == View.GONE) {
            editor.fontRecycler.setVisibility(View.VISIBLE);
        }
        editor.textureRecycler.setVisibility(View.GONE);
        editor.bottomUpLayout.setVisibility(View.GONE);
    }
}
