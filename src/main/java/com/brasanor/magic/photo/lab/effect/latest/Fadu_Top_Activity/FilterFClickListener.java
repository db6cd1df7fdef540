/*
 * Selects FilterF when tapped. The preview view and gpuImage each get their own FilterF instance,
 * and a ProcessImageTask is then started on the editor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.FilterF;

final class FilterFClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    FilterFClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.gpuImageView.setFilter(new FilterF(editor.getApplicationContext()));
        editor.gpuImage.a(new FilterF(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute();
    }
}
