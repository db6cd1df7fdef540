package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ShowAdjustPanelClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ShowAdjustPanelClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        // Shows the main toolbar, the adjust toolbar and the lower panel, and hides the overlay
        // and text toolbar. Here 8 is GONE and 0 is VISIBLE.
        if (editor.mainToolbar.getVisibility() == 8) {
            editor.mainToolbar.setVisibility(0);
        }
        if (editor.adjustToolbar.getVisibility() == 8) {
            editor.adjustToolbar.setVisibility(0);
        }
        if (editor.lowerPanel.getVisibility() == 8) {
            editor.lowerPanel.setVisibility(0);
        }
        editor.overlayPanel.setVisibility(8);
        editor.textToolbar.setVisibility(8);
    }
}
