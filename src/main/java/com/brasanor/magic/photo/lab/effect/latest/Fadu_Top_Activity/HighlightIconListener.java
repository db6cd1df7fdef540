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
        if (editor.highlightLayout.getVisibility() == View.GONE) {
            editor.highlightLayout.setVisibility(View.VISIBLE);
        }
        editor.vignetteLayout.setVisibility(View.GONE);
        editor.warmthLayout.setVisibility(View.GONE);
        editor.sharpenLayout.setVisibility(View.GONE);
        editor.firstToolLayout.setVisibility(View.GONE);
        editor.fourthToolLayout.setVisibility(View.GONE);
        editor.thirdToolLayout.setVisibility(View.GONE);
        editor.secondToolLayout.setVisibility(View.GONE);
        editor.toolTitleText.setText("HIGHLIGHT");
    }
}
