/*
 * Key listener for the processing dialog: the back key, code 4, dismisses it and finishes the
 * editing activity; returning false leaves every key event unconsumed.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ProgressDialogKeyListener implements DialogInterface.OnKeyListener {
    final ProcessImageTask task;

    ProgressDialogKeyListener(ProcessImageTask asyncTaskProcessImage) {
        task = asyncTaskProcessImage;
    }

    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (keyCode == 4) {

            dialog.dismiss();
            task.fc.finish();
        }

        return false;
    }
}
