/*
 * Photo pick: asks the system for one image. The picked image (a content or file Uri) is decoded
 * into EditState.sourceBitmap and the editor opens with it. A cancelled pick, or an image that
 * cannot be read, shows a toast and returns home.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.Fadu_photo_editing;

import java.io.InputStream;

public class Fadu_galleryyy extends AppCompatActivity {
    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen is already waiting for the pick's result.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = null;
            try {
                InputStream in = getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap == null) {
                Toast.makeText(this, "Can't read this image", Toast.LENGTH_SHORT).show();
            } else {
                EditState.sourceBitmap = bitmap;
                startActivity(new Intent(this, Fadu_photo_editing.class));
            }
        } else {
            Toast.makeText(this, "No photo picked", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
