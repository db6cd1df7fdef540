/*
 * Hides the effect scroller and the layer panel, then makes sure the bottom-up, sticker and bottom
 * layouts are showing.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ToggleViewsClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ToggleViewsClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.effectScroll.setVisibility(View.GONE);
        editor.layerLayout.setVisibility(View.GONE);
        // Each layout is made visible only if it is GONE; one that is INVISIBLE stays hidden.
        if (editor.bottomUpLayout.getVisibility() == View.GONE) editor.bottomUpLayout.setVisibility(View.VISIBLE);
        if (editor.stickerLayout.getVisibility() == View.GONE) editor.stickerLayout.setVisibility(View.VISIBLE);
        if (editor.bottomLayout.getVisibility() == View.GONE) editor.bottomLayout.setVisibility(View.VISIBLE);
    }
}
