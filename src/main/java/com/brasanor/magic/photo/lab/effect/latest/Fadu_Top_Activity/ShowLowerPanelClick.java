package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ShowLowerPanelClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ShowLowerPanelClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        // Hides the lightness controls before showing the adjust panel, so the two never appear
        // together.
        editor.lightnessBar.setVisibility(8);
        editor.lightnessValue.setVisibility(8);
        if (editor.adjustPanel.getVisibility() == 8) {
            editor.adjustPanel.setVisibility(0);
        }
    }
}
