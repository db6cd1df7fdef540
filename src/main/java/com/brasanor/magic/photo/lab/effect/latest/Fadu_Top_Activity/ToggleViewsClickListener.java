package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

/**
 * Hides the top and bottom panels and shows the filter, options and seek panels.
 */
final class ToggleViewsClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ToggleViewsClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.topPanel.setVisibility(View.GONE);
        editor.bottomPanel.setVisibility(View.GONE);
        // Each panel is made visible only from GONE, so an INVISIBLE panel stays hidden.
        if (editor.filterPanel.getVisibility() == View.GONE) editor.filterPanel.setVisibility(View.VISIBLE);
        if (editor.optionsPanel.getVisibility() == View.GONE) editor.optionsPanel.setVisibility(View.VISIBLE);
        if (editor.seekPanel.getVisibility() == View.GONE) editor.seekPanel.setVisibility(View.VISIBLE);
    }
}
