/*
 * Leaves adjust mode on click. Both adjust panels are set to GONE (8), and the main bottomLayout
 * becomes visible (0) only if it was gone.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ShowLowerPanelClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ShowLowerPanelClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        editor.bottomAdjustLayout.setVisibility(8);
        editor.bottomUpAdjustLayout.setVisibility(8);
        if (editor.bottomLayout.getVisibility() == 8) {
            editor.bottomLayout.setVisibility(0);
        }
    }
}
