/*
 * Shows the warmth panel and hides the other six tool panels held by the editor, then sets the
 * tool title to WARMTH. The other tool listeners repeat the same pattern, so only one panel is
 * left showing.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class WarmthIconListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    WarmthIconListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // Only a GONE warmth panel is switched to VISIBLE. INVISIBLE is left unchanged.
        if (editor.warmthLayout.getVisibility() == View.GONE) {
            editor.warmthLayout.setVisibility(View.VISIBLE);
        }
        editor.vignetteLayout.setVisibility(View.GONE);
        editor.sharpenLayout.setVisibility(View.GONE);
        editor.highlightLayout.setVisibility(View.GONE);
        editor.firstToolLayout.setVisibility(View.GONE);
        editor.fourthToolLayout.setVisibility(View.GONE);
        editor.thirdToolLayout.setVisibility(View.GONE);
        editor.secondToolLayout.setVisibility(View.GONE);
        editor.toolTitleText.setText("WARMTH");
    }
}
