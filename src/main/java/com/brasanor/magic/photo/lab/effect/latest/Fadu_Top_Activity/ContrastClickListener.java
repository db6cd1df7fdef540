/*
 * Shows the photo editor's contrast slider, hides the seven other adjustment sliders and labels
 * the panel CONTRAST, so only this adjustment's slider stays on screen after a tap.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

final class ContrastClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ContrastClickListener(Fadu_photo_editing activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {

        // Only a GONE slider is switched on; one that is INVISIBLE stays INVISIBLE.
        if (this.activity.contrastSeek.getVisibility() == View.GONE) {
            this.activity.contrastSeek.setVisibility(View.VISIBLE);
        }

        this.activity.sharpenSeek.setVisibility(View.GONE);
        this.activity.vintageSeek.setVisibility(View.GONE);
        this.activity.warmthSeek.setVisibility(View.GONE);
        this.activity.highlightSeek.setVisibility(View.GONE);
        this.activity.lightnessSeek.setVisibility(View.GONE);
        this.activity.hueSeek.setVisibility(View.GONE);
        this.activity.saturationSeek.setVisibility(View.GONE);
        this.activity.adjustNameText.setText("CONTRAST");
    }
}
