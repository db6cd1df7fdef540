package com.brasanor.magic.photo.lab.effect.latest.Faduclipboard;

import android.view.View;
import android.view.ViewGroup;

/**
 * Removes the sticker from its parent when its delete button is clicked.
 */
final class StickerDeleteClick implements View.OnClickListener {
    final Fadu_Stickart sticker;

    StickerDeleteClick(Fadu_Stickart sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}
