/*
 * Opens a color picker dialog for the text added in the editor. When no text has been added yet,
 * it shows a short toast and returns before building anything.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.brasanor.magic.photo.lab.effect.latest.R;

final class EditorHost implements View.OnClickListener {
    final Fadu_photo_editing editor;

    EditorHost(final Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    public final void onClick(final View v) {
        // A null selectedText means there is nothing to color, so the dialog is never built.
        if (editor.selectedText == null) {
            Toast.makeText(editor.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
            return;
        }
        final com.flask.colorpicker.a.b colorPicker = com.flask.colorpicker.a.b.a(editor);
        final android.support.v7.app.AlertDialog.Builder dialogBuilder = colorPicker.a;
        // sets the dialog title on the underlying alert builder
        dialogBuilder.setTitle(dialogBuilder.getContext().getText(R.string.color_dialog_title));
        final com.flask.colorpicker.a.b pickerBuilder = colorPicker.a(-1).b(com.flask.colorpicker.ColorPickerView.WHEEL_TYPE.FLOWER).c(12);
        // Two holder objects tied to this host are added to two separate lists on the picker's b
        // field.
        final ParentHolderD parentHolderD = new ParentHolderD(this);
        pickerBuilder.b.b.add(parentHolderD);
        final ParentHolderC parentHolderC = new ParentHolderC(this);
        pickerBuilder.b.c.add(parentHolderC);
        // The ok button gets ColorPickedListener and the cancel button gets a listener from the
        // empty-listener class.
        final com.flask.colorpicker.a.b setNegativeButton = pickerBuilder.a("ok", new ColorPickedListener(this)).a("cancel", new EmptyDialogClickListener(this));
        setNegativeButton.e = true;
        // The edit-text color is resolved against the editor through ContextCompat.
        setNegativeButton.b.setColorEditTextColor(ContextCompat.getColor(editor, android.R.color.holo_blue_bright));
        // The dialog is built from the configured picker and shown in a single step.
        setNegativeButton.a().show();
    }
}
