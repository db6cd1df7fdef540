/*
 * Shows the highlight panel and hides the other six tool panels on the editor it was built with,
 * then sets the tool title to HIGHLIGHT. The check only changes a GONE panel, so an INVISIBLE
 * highlight panel stays hidden.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class HighlightIconListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    HighlightIconListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // Only GONE is tested here. A panel set to INVISIBLE elsewhere would not be shown by this
        // tap.
        if (editor.highlightSeek.getVisibility() == View.GONE) {
            editor.highlightSeek.setVisibility(View.VISIBLE);
        }
        editor.vintageSeek.setVisibility(View.GONE);
        editor.warmthSeek.setVisibility(View.GONE);
        editor.sharpenSeek.setVisibility(View.GONE);
        editor.lightnessSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.hueSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.adjustNameText.setText("HIGHLIGHT");
    }
}
