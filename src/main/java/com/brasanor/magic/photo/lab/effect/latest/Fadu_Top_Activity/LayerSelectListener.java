package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Loads an overlay image from the layers asset folder when an item is picked and shows it in the
 * static layerForImage view of Fadu_photo_editing.
 */
final class LayerSelectListener implements EditorItemClickListener {
    final Fadu_photo_editing editor;
    final ArrayList layerNames;

    LayerSelectListener(final Fadu_photo_editing editor, ArrayList layerNames) {
        this.editor = editor;
        this.layerNames = layerNames;
    }

    @Override
    public final void onItemClick(int pos) {
        try {
            InputStream is = editor.getApplicationContext().getAssets().open("layers/" + layerNames.get(pos));
            Bitmap bmp = BitmapFactory.decodeStream(is);
            is.close();
            // Only a GONE view is made visible before the bitmap is set; a view that is INVISIBLE
            // gets the new bitmap but stays hidden.
            if(Fadu_photo_editing.layerForImage.getVisibility() == View.GONE) {
                Fadu_photo_editing.layerForImage.setVisibility(View.VISIBLE);
                Fadu_photo_editing.layerForImage.setImageBitmap(bmp);
            } else{
                Fadu_photo_editing.layerForImage.setImageBitmap(bmp);
            }
        } catch (Exception e) { }
    }
}
