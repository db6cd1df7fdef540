/*
 * Links a seek bar to the editor's hue field. Each move stores the mapped value, and only the end
 * of a touch starts an ApplyEffectsTask. The fromUser flag is ignored, so a setProgress call from
 * code also changes hue.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.widget.SeekBar;

final class HueSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Fadu_photo_editing editor;

    HueSeekListener(final Fadu_photo_editing editor) {
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Hue rises in steps of 10 from 4010, for example progress 0 gives 4010 and progress 9
        // gives 4100.
        editor.hue = ((progress + 1) * 10) + 4000;
    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        new ApplyEffectsTask(editor, (byte) 0).execute();
    }
}
