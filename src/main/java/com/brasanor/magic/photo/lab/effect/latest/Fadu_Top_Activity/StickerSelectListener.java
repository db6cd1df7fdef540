/*
 * Decodes the sticker asset named at pos in stickerNames from the stickers folder and hands the
 * bitmap to Fadu_photo_editing.addSticker together with the editor.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.util.ArrayList;

final class StickerSelectListener implements EditorItemClickListener {
    final Fadu_photo_editing editor;
    final ArrayList stickerNames;

    StickerSelectListener(final Fadu_photo_editing editor, ArrayList stickerNames) {
        this.editor = editor;
        this.stickerNames = stickerNames;
    }

    @Override
    public final void onItemClick(int pos) {
        try {
            InputStream is = editor.getApplicationContext().getAssets().open("stickers/" + stickerNames.get(pos));
            Bitmap bmp = BitmapFactory.decodeStream(is);
            // The stream is closed before addSticker runs, since the decoded bitmap no longer
            // needs it.
            is.close();
            new BitmapDrawable(editor.getResources(), bmp);

            Fadu_photo_editing.addSticker(editor, bmp);

        } catch (Exception e) {}
    }
}
