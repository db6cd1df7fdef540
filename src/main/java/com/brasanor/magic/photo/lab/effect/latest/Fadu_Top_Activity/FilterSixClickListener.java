package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

/**
 * Save button with share type 6; shareTarget must be set before SaveImageTask reads it.
 */
final class FilterSixClickListener implements View.OnClickListener {
    final Fadu_shareyourpic activity;

    FilterSixClickListener(Fadu_shareyourpic activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {

        // Set before the task starts, so the background save sees this value.
        this.activity.shareTarget = 6;
        new SaveImageTask(this.activity).execute(new String[0]);
    }
}
