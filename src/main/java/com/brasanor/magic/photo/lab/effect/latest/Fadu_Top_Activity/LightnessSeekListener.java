/*
 * Links a seek bar to the editor's brightness field. Each move stores the mapped value, and only
 * the end of a touch starts an ApplyEffectsTask. The fromUser flag is ignored, so changes made
 * from code count too.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.widget.SeekBar;

final class LightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing editor;

    LightnessSeekListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Brightness is centred on progress 29: progress 0 gives -29 and progress 29 gives 0.
        editor.brightness = progress + 1 - 30;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new ApplyEffectsTask(editor, (byte) 0).execute();
    }
}
