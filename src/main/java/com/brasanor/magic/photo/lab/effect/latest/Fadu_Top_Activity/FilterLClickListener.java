/*
 * Selects FilterL when tapped. Separate FilterL instances are set on the preview view and on
 * gpuImage before a ProcessImageTask is started on the editor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.FilterL;

final class FilterLClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    FilterLClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.gpuImageView.setFilter(new FilterL(editor.getApplicationContext()));
        editor.gpuImage.a(new FilterL(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute();
    }
}
