/*
 * Dialog button handler on the start screen. It re-checks canStart and stores the result in
 * canProceed, then either closes the dialog and runs the splash task or dismisses and reshows the
 * same dialog.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.app.Dialog;
import android.view.View;

final class StartDialogClickListener implements View.OnClickListener {
    final Dialog alertDialog;
    final Fadu_start activity;

    StartDialogClickListener(Fadu_start activity2, Dialog dialog) {
        this.activity = activity2;
        this.alertDialog = dialog;
    }

    public final void onClick(View v) {

        this.activity.canProceed = this.activity.canStart();

        if (this.activity.canProceed) {

            this.alertDialog.dismiss();
            new SplashTask(this.activity, (byte) 0).execute();
        } else {
            this.alertDialog.dismiss();
            this.alertDialog.show();
        }
    }
}
