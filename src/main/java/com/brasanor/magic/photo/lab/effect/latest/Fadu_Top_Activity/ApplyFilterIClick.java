package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.filters.PresetFilterI;

final class ApplyFilterIClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ApplyFilterIClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        editor.gpuImageView.setFilter(new PresetFilterI(editor.getApplicationContext()));
        editor.gpuImage.a(new PresetFilterI(editor.getApplicationContext()));
        new ProcessImageTask(editor, (byte) 0).execute(new Void[0]);
    }
}
