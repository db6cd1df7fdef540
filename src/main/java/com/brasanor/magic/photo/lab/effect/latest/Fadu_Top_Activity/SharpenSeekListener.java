/*
 * Links a seek bar to the editor's sharpness field. Each move stores the mapped value, and only
 * the end of a touch starts an ApplyEffectsTask. The fromUser flag is ignored, so setProgress from
 * code also updates it.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.widget.SeekBar;

final class SharpenSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing editor;

    SharpenSeekListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sharpness is centred on progress 11: progress 0 gives -11 and progress 11 gives 0.
        editor.sharpness = progress + 1 - 12;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new ApplyEffectsTask(editor, (byte) 0).execute();
    }
}
