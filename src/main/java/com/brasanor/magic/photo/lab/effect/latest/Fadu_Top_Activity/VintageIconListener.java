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
        if (editor.vignetteLayout.getVisibility() == View.GONE) {
            editor.vignetteLayout.setVisibility(View.VISIBLE);
        }
        editor.warmthLayout.setVisibility(View.GONE);
        editor.sharpenLayout.setVisibility(View.GONE);
        editor.highlightLayout.setVisibility(View.GONE);
        editor.firstToolLayout.setVisibility(View.GONE);
        editor.fourthToolLayout.setVisibility(View.GONE);
        editor.thirdToolLayout.setVisibility(View.GONE);
        editor.secondToolLayout.setVisibility(View.GONE);
        editor.toolTitleText.setText("VIGNETTE");
    }
}
