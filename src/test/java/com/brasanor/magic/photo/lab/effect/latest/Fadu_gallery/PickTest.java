package com.brasanor.magic.photo.lab.effect.latest.Fadu_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.Fadu_eklast;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.Fadu_photo_editing;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.back.SandboxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import promo.PromoServer;

/** Home's start button, the photo pick and its result. */
@RunWith(RobolectricTestRunner.class)
public class PickTest {

    /** Taps home's start button, checks the pick asks for an image, and answers it. */
    static Fadu_galleryyy pick(int resultCode, File file) throws Exception {
        PromoServer server = HomeTest.serve(new PromoServer());
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class).setup().get();
        // Drops the intents started during home's setup, so the next one read comes from the start
        // button.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.start).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Fadu_galleryyy.class.getName(), open.getComponent().getClassName());
        Fadu_galleryyy gallery = Robolectric.buildActivity(Fadu_galleryyy.class, open).setup().get();
        Intent asked = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        // With a null file no data intent is passed, as for a cancel.
        shadowOf(gallery).receiveResult(asked, resultCode, file == null ? null : new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gallery.isFinishing());
        assertFalse(home.isFinishing());
        HomeTest.unserve(server);
        return gallery;
    }

    @Test
    public void pickedPngReachesTheEditorScaled() throws Exception {
        // The picture is 40x20: indices 400 to 799 are rows 10 to 19, so the top half is red and
        // the bottom half is blue.
        int[] pixels = new int[40 * 20];
        Arrays.fill(pixels, Color.RED);
        Arrays.fill(pixels, 40 * 10, 40 * 20, Color.BLUE);
        Bitmap png = Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("pick", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Fadu_galleryyy gallery = pick(Activity.RESULT_OK, file);
        // The gallery stores a decoded bitmap that is pixel-identical to the PNG before the editor
        // runs.
        assertTrue(png.sameAs(EditState.sourceBitmap));
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Fadu_photo_editing.class.getName(), open.getComponent().getClassName());
        Fadu_photo_editing editor = Robolectric.buildActivity(Fadu_photo_editing.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Height to the screen width (320), width in proportion.
        assertEquals(640, EditState.sourceBitmap.getWidth());
        assertEquals(320, EditState.sourceBitmap.getHeight());
        SandboxView view = (SandboxView) Fadu_photo_editing.backContainer.getChildAt(0);
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // (320, 80) lies in the red top half of the 640x320 bitmap and (320, 240) in the blue
        // bottom half. The view's matrix maps these bitmap points to view pixels.
        float[] points = {320, 80, 320, 240};
        view.matrix.mapPoints(points);
        assertEquals(Color.RED, shown.getPixel((int) points[0], (int) points[1]));
        assertEquals(Color.BLUE, shown.getPixel((int) points[2], (int) points[3]));
        // Back from the editor reopens the gallery.
        editor.onBackPressed();
        assertEquals(Fadu_galleryyy.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledOrUnreadablePickReturnsHome() throws Exception {
        // A cancel starts no further activity and only shows a toast.
        assertNull(shadowOf(pick(Activity.RESULT_CANCELED, null)).getNextStartedActivity());
        assertEquals("No photo picked", ShadowToast.getTextOfLatestToast());
        File bad = File.createTempFile("bad", ".png");
        bad.deleteOnExit();
        // These bytes do not decode as an image, so the pick ends with its own toast and starts
        // nothing.
        Files.write(bad.toPath(), "not an image".getBytes());
        assertNull(shadowOf(pick(Activity.RESULT_OK, bad)).getNextStartedActivity());
        assertEquals("Can't read this image", ShadowToast.getTextOfLatestToast());
    }
}
