package com.brasanor.magic.photo.lab.effect.latest;

import android.app.Dialog;
import android.view.View;

/**
 * Rating dialog "later": closes the dialog; the prompt may come again on a later launch.
 */
public final class LaterClickListener implements View.OnClickListener {
    final Dialog dialog;

    public LaterClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
