/*
 * Applies preset filter E when clicked. It sets one PresetFilterE on gpuImageView and a separate
 * one on gpuImage, both from the application context, then starts a new ProcessImageTask.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.PresetFilterE;

final class ApplyFilterEClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ApplyFilterEClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        editor.gpuImageView.setFilter(new PresetFilterE(editor.getApplicationContext()));
        editor.gpuImage.a(new PresetFilterE(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute(new Void[0]);
    }
}
