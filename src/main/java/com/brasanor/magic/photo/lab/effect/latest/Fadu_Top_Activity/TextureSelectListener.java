/*
 * Turns a picked asset from the textture folder into a BitmapShader and sets it on the selected
 * text. ColorPickedListener later clears that shader when a flat color is chosen.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

import java.io.InputStream;
import java.util.ArrayList;

final class TextureSelectListener implements EditorItemClickListener {
    final Fadu_photo_editing editor;
    final ArrayList textureNames;

    TextureSelectListener(final Fadu_photo_editing editor, ArrayList textureNames) {
        this.editor = editor;
        this.textureNames = textureNames;
    }

    @Override
    public final void onItemClick(int pos) {
        try {
            InputStream is = editor.getApplicationContext().getAssets().open("textture/" + textureNames.get(pos));
            Bitmap bmp = BitmapFactory.decodeStream(is);
            is.close();
            // REPEAT on both axes tiles the bitmap, so text larger than the texture is still fully
            // covered.
            BitmapShader bs = new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            ((TextArt) editor.selectedText).setTextShader(bs);
        } catch (Exception e) { }
    }
}
