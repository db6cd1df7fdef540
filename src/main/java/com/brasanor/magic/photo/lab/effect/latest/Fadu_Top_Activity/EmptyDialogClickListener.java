/*
 * Dialog click listener whose handler does nothing, so the button it is attached to triggers no
 * editor action; the stored host is never read.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final EditorHost host;

    EmptyDialogClickListener(EditorHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
