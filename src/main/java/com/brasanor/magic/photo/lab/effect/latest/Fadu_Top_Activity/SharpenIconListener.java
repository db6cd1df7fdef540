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
        if (editor.sharpenSeek.getVisibility() == View.GONE) {
            editor.sharpenSeek.setVisibility(View.VISIBLE);
        }
        editor.vintageSeek.setVisibility(View.GONE);
        editor.warmthSeek.setVisibility(View.GONE);
        editor.highlightSeek.setVisibility(View.GONE);
        editor.lightnessSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.hueSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.adjustNameText.setText("SHARPEN");
    }
}
