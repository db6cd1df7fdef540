/*
 * Applies preset filter R on click. One PresetFilterR goes to gpuImageView and another to
 * gpuImage, each built from the application context, after which a new ProcessImageTask is
 * executed.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.PresetFilterR;

final class ApplyFilterRClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ApplyFilterRClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        editor.gpuImageView.setFilter(new PresetFilterR(editor.getApplicationContext()));
        editor.gpuImage.a(new PresetFilterR(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute(new Void[0]);
    }
}
