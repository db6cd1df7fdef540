/*
 * Hides the editor's static layerForImage view on click. It sets the visibility to GONE (8), which
 * also takes the view out of the layout.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class HideOverlayClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    HideOverlayClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        Fadu_photo_editing.layerForImage.setVisibility(8);
    }
}
