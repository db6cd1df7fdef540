/*
 * Selects FilterB when tapped. Separate FilterB instances go to the live preview view and to the
 * editor's gpuImage, and a ProcessImageTask is then started on the editor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.FilterB;

final class FilterBClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    FilterBClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.gpuImageView.setFilter(new FilterB(editor.getApplicationContext()));
        editor.gpuImage.a(new FilterB(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute();
    }
}
