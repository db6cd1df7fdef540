/*
 * Links a seek bar to the editor's exposure field. Each move stores the mapped value, and only the
 * end of a touch starts an ApplyEffectsTask. The fromUser flag is ignored, so a setProgress call
 * from code also updates the field.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.widget.SeekBar;

final class HighlightSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing editor;

    HighlightSeekListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Exposure is centred on progress 16: progress 0 gives -16 and progress 16 gives 0.
        editor.exposure = progress + 1 - 17;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new ApplyEffectsTask(editor, (byte) 0).execute();
    }
}
