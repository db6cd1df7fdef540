/*
 * Shows the effects strip on click. bottomUpLayout and effectScroll become visible if they were
 * gone, layerLayout is hidden if it was visible, and stickerLayout is always hidden. For
 * effectScroll and layerLayout this is the reverse of ShowAdjustPanelClick.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ToggleMainToolbarClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ToggleMainToolbarClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        if (editor.bottomUpLayout.getVisibility() == 8) {
            editor.bottomUpLayout.setVisibility(0);
        }
        if (editor.layerLayout.getVisibility() == 0) {
            editor.layerLayout.setVisibility(8);
        }
        if (editor.effectScroll.getVisibility() == 8) {
            editor.effectScroll.setVisibility(0);
        }
        editor.stickerLayout.setVisibility(8);
    }
}
