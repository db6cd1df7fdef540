/*
 * Opens the lightness adjustment on click. It resets EditState.currentState to the saved result,
 * or to the source bitmap when nothing has been saved, which is the same starting point
 * ApplyEffectsTask uses. It then hides the main bottom panels and the sticker layout, shows both
 * adjust panels, loads currentState into the preview and gpuImage, and labels the panel LIGHTNESS.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.EditState;

final class ShowLightnessClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ShowLightnessClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        if (EditState.savedState == null) {
            EditState.currentState = EditState.sourceBitmap;
        } else {
            EditState.currentState = EditState.savedState;
        }
        editor.bottomLayout.setVisibility(8);
        editor.bottomUpLayout.setVisibility(8);
        if (editor.bottomAdjustLayout.getVisibility() == 8) {
            editor.bottomAdjustLayout.setVisibility(0);
        }
        if (editor.bottomUpAdjustLayout.getVisibility() == 8) {
            editor.bottomUpAdjustLayout.setVisibility(0);
        }
        editor.stickerLayout.setVisibility(8);
        editor.gpuImage.b();
        editor.setPreviewImage(EditState.currentState);
        editor.gpuImage.a(EditState.currentState);
        editor.adjustNameText.setText("LIGHTNESS");
    }
}
