/*
 * Feeds a seek bar into the editor's contrast field on every move. An ApplyEffectsTask starts only
 * when the user lets go, so one drag starts one task rather than one per step.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.widget.SeekBar;

final class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing editor;

    ContrastSeekListener(final Fadu_photo_editing editor){
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Contrast starts at 100 at progress 0, for example progress 50 gives 150.
        editor.contrast = progress + 100;

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new ApplyEffectsTask(editor, (byte) 0).execute();
    }
}
