/*
 * Installs ResetFilter on both the preview and gpuImage and then starts a ProcessImageTask on the
 * editor. These are the same steps the other filter buttons take.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.ResetFilter;

final class ResetFilterClickListener implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ResetFilterClickListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        // The preview view and gpuImage each receive their own filter instance.
        editor.gpuImageView.setFilter(new ResetFilter());
        editor.gpuImage.a(new ResetFilter());
        new ProcessImageTask(editor, (byte) 0).execute();
    }
}
