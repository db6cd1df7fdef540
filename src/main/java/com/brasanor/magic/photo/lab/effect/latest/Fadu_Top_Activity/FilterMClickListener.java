/*
 * Selects FilterM when tapped. The preview view and gpuImage each receive a new FilterM, and a
 * ProcessImageTask is then started on the editor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.FilterM;

final class FilterMClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    FilterMClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.gpuImageView.setFilter(new FilterM(editor.getApplicationContext()));
        editor.gpuImage.a(new FilterM(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute();
    }
}
