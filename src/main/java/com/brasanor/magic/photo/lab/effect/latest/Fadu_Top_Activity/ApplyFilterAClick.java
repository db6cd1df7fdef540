/*
 * Applies preset filter A when clicked. One new PresetFilterA goes to gpuImageView for the preview
 * and a second instance goes to gpuImage, both built from the application context; then a new
 * ProcessImageTask is executed.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.PresetFilterA;

final class ApplyFilterAClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ApplyFilterAClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        editor.gpuImageView.setFilter(new PresetFilterA(editor.getApplicationContext()));
        editor.gpuImage.a(new PresetFilterA(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute(new Void[0]);
    }
}
