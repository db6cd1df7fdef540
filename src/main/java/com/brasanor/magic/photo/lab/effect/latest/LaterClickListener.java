package com.brasanor.magic.photo.lab.effect.latest;

import android.app.Dialog;

/**
 * Rating dialog "later": closes the dialog, as cancel does; the prompt may come again on a later
 * launch.
 */
public final class LaterClickListener extends CancelClickListener {

    public LaterClickListener(Dialog dialog) {
        super(dialog);
    }
}
