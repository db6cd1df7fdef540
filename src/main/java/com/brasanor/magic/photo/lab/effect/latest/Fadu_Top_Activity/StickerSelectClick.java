/*
 * Selects a sticker on click by bringing it to the front of its parent and recording it in
 * editor.selectedSticker. Both branches bring it forward; the selection field is written only when
 * a different sticker was selected.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.Faduclipboard.Fadu_Stickart;

final class StickerSelectClick implements View.OnClickListener {
    final Fadu_photo_editing editor;
    final Fadu_Stickart sticker;

    StickerSelectClick(Fadu_photo_editing fadu_photo_editing, Fadu_Stickart stickr) {
        editor = fadu_photo_editing;
        sticker = stickr;
    }

    @Override
    public final void onClick(View view) {
        if (editor.selectedSticker == sticker) {
            sticker.bringToFront();
        } else {
            editor.selectedSticker = sticker;
            sticker.bringToFront();
        }
    }
}
