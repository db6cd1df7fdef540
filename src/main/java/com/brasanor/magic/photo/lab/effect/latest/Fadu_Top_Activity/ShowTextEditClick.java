package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.MenuItem;
import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.R;

final class ShowTextEditClick implements View.OnClickListener {
    final Fadu_photo_editing editor;

    ShowTextEditClick(Fadu_photo_editing fadu_photo_editing) {
        editor = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        editor.adjustPanel.setVisibility(8);
        editor.mainToolbar.setVisibility(8);
        editor.lightnessBar.setVisibility(8);
        editor.lightnessValue.setVisibility(8);
        if (editor.doneContainer.getVisibility() == 8) {
            editor.doneContainer.setVisibility(0);
        }
        // Swaps the action bar to text mode by showing the text-done item and hiding save.
        // editor.menu must already be inflated, or these lookups fail.
        MenuItem item = editor.menu.findItem(R.id.action_textdone);
        MenuItem item2 = editor.menu.findItem(R.id.action_save);
        item.setVisible(true);
        item2.setVisible(false);
        editor.overlayPanel.setVisibility(8);
        editor.textToolbar.setVisibility(8);
        Fadu_photo_editing.access$1000(editor);
    }
}
