/*
 * Shows the sharpen panel and hides the vignette, warmth, highlight and four numbered tool panels
 * on the shared editor, then sets the title to SHARPEN. Only a GONE sharpen panel is made visible.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class SharpenIconListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    SharpenIconListener(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // The panel becomes visible only from GONE. An INVISIBLE state left by other code is kept.
        if (editor.sharpenLayout.getVisibility() == View.GONE) {
            editor.sharpenLayout.setVisibility(View.VISIBLE);
        }
        editor.vignetteLayout.setVisibility(View.GONE);
        editor.warmthLayout.setVisibility(View.GONE);
        editor.highlightLayout.setVisibility(View.GONE);
        editor.firstToolLayout.setVisibility(View.GONE);
        editor.fourthToolLayout.setVisibility(View.GONE);
        editor.thirdToolLayout.setVisibility(View.GONE);
        editor.secondToolLayout.setVisibility(View.GONE);
        editor.toolTitleText.setText("SHARPEN");
    }
}
