/*
 * Shows the vignette panel on the editor and hides the warmth, sharpen, highlight and four
 * numbered tool panels, then sets the title text to VIGNETTE. It follows the same pattern as the
 * other tool listeners.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class VintageIconListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    VintageIconListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // The visibility is raised only from GONE, so an INVISIBLE vignette panel stays hidden.
        if (editor.vintageSeek.getVisibility() == View.GONE) {
            editor.vintageSeek.setVisibility(View.VISIBLE);
        }
        editor.warmthSeek.setVisibility(View.GONE);
        editor.sharpenSeek.setVisibility(View.GONE);
        editor.highlightSeek.setVisibility(View.GONE);
        editor.lightnessSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.hueSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.adjustNameText.setText("VIGNETTE");
    }
}
