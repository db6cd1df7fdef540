package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

final class TextSelectClick implements View.OnClickListener {
    final Fadu_photo_editing editor;
    final TextArt textArt;

    TextSelectClick(Fadu_photo_editing fadu_photo_editing, TextArt art) {
        editor = fadu_photo_editing;
        textArt = art;
    }

    @Override
    public final void onClick(View view) {
        // When another text is picked, removeEmptyTextViews runs once before the switch and once
        // after. Reselecting the same text only runs it once, after.
        textArt.bringToFront();
        if (editor.selectedText != textArt) {
            editor.removeEmptyTextViews();
        }
        editor.selectedText = textArt;
        editor.removeEmptyTextViews();
    }
}
