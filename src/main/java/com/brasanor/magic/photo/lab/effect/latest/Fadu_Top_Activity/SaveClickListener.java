/*
 * On a tap, calls the editor's removeEmptyTextViews. It then walks the static sticker container and
 * calls hideControls on every child of the sticker type.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.Faduclipboard.Fadu_Stickart;

final class SaveClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    SaveClickListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // removeEmptyTextViews runs before controls are hidden, so it sees the children with their
        // controls in their current state.
        editor.removeEmptyTextViews();
        for (int i= 0; i < Fadu_photo_editing.imageContainer.getChildCount(); i++) {
            // The instanceof check skips any other views in the container, so the cast cannot
            // fail.
            if (Fadu_photo_editing.imageContainer.getChildAt(i) instanceof Fadu_Stickart) {
                ((Fadu_Stickart) Fadu_photo_editing.imageContainer.getChildAt(i)).hideControls();
            }
        }
    }
}
