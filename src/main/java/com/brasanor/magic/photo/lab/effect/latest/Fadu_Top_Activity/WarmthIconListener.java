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
        if (editor.warmthSeek.getVisibility() == View.GONE) {
            editor.warmthSeek.setVisibility(View.VISIBLE);
        }
        editor.vintageSeek.setVisibility(View.GONE);
        editor.sharpenSeek.setVisibility(View.GONE);
        editor.highlightSeek.setVisibility(View.GONE);
        editor.lightnessSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.hueSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.adjustNameText.setText("WARMTH");
    }
}
