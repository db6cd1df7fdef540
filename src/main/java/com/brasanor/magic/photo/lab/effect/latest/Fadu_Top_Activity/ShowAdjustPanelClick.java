/*
 * Switches the editor to its adjust panel on click. bottomUpLayout, layerForImage and layerLayout
 * become visible (0) only if they were gone (8), so views that are merely invisible stay as they
 * are. effectScroll and stickerLayout are hidden outright.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ShowAdjustPanelClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ShowAdjustPanelClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        if (editor.bottomUpLayout.getVisibility() == 8) {
            editor.bottomUpLayout.setVisibility(0);
        }
        if (editor.layerForImage.getVisibility() == 8) {
            editor.layerForImage.setVisibility(0);
        }
        if (editor.layerLayout.getVisibility() == 8) {
            editor.layerLayout.setVisibility(0);
        }
        editor.effectScroll.setVisibility(8);
        editor.stickerLayout.setVisibility(8);
    }
}
