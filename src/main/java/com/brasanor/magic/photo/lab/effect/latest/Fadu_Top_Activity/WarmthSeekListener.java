/*
 * Links a seek bar to the editor's gamma field. Each move stores the mapped value, and only the
 * end of a touch starts an ApplyEffectsTask. The fromUser flag is ignored, so setProgress from
 * code also updates it.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.widget.SeekBar;

final class WarmthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing editor;

    WarmthSeekListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Gamma starts at 50 at progress 0, for example progress 10 gives 60.
        editor.gamma = progress + 50;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new ApplyEffectsTask(editor, (byte) 0).execute();
    }
}
