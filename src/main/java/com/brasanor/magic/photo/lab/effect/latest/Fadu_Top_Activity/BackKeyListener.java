/*
 * Closes the processing dialog and finishes the editor activity when the back key (key code 4)
 * reaches the dialog. It returns false, so the key event is not reported as consumed.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    final ApplyEffectsTask task;

    BackKeyListener(ApplyEffectsTask applyEffectsTask) {
        task = applyEffectsTask;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            dialogInterface.dismiss();
            task.editor.finish();
        }
        return false;
    }
}
