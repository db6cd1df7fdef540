package com.brasanor.magic.photo.lab.effect.latest;

import android.app.Dialog;
import android.view.View;

/**
 * Rating dialog "cancel": closes the dialog; the prompt may come again on a later launch.
 */
public class CancelClickListener implements View.OnClickListener {
    final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
