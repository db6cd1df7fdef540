package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

/**
 * Shows the hue panel, hides the seven other adjustment panels, and sets the title.
 */
final class HueClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    HueClickListener(Fadu_photo_editing activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {

        // Only a GONE panel is made visible; an INVISIBLE one stays as it is.
        if (this.activity.huePanel.getVisibility() == View.GONE) {
            this.activity.huePanel.setVisibility(View.VISIBLE);
        }

        this.activity.filterPanel.setVisibility(View.GONE);
        this.activity.vintagePanel.setVisibility(View.GONE);
        this.activity.warmthPanel.setVisibility(View.GONE);
        this.activity.highlightPanel.setVisibility(View.GONE);
        this.activity.contrastPanel.setVisibility(View.GONE);
        this.activity.lightnessPanel.setVisibility(View.GONE);
        this.activity.saturationPanel.setVisibility(View.GONE);
        this.activity.titleLabel.setText("HUE");
    }
}
