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
        editor.bottomLayout.setVisibility(8);
        editor.bottomUpLayout.setVisibility(8);
        editor.bottomAdjustLayout.setVisibility(8);
        editor.bottomUpAdjustLayout.setVisibility(8);
        if (editor.textBottomLayout.getVisibility() == 8) {
            editor.textBottomLayout.setVisibility(0);
        }
        // Swaps the action bar to text mode by showing the text-done item and hiding save.
        // editor.optionsMenu must already be inflated, or these lookups fail.
        MenuItem item = editor.optionsMenu.findItem(R.id.action_textdone);
        MenuItem item2 = editor.optionsMenu.findItem(R.id.action_save);
        item.setVisible(true);
        item2.setVisible(false);
        editor.effectScroll.setVisibility(8);
        editor.stickerLayout.setVisibility(8);
        Fadu_photo_editing.addTextArt(editor);
    }
}
