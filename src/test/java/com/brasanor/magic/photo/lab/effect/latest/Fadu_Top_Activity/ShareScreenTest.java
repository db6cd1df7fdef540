/*
 * Robolectric tests cover the share screen, which shows EditState.editedBitmap and either saves it
 * or sends it to another app. open() stores a 50×30 picture whose pixels all differ, then builds
 * the activity. The save test follows the file on disk, the media scan, the broadcast and the
 * MediaStore insert; the share tests check the started intents. checkActivities(true) makes
 * launches to apps that are not installed fail, so their toasts can be checked. The ad listeners
 * are reached by reflection and called directly.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {
    Bitmap pic;
    Fadu_shareyourpic act;

    void open() {
        pic = Bitmap.createBitmap(50, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 50; x++) {
                // Red is x * 5 (0 to 245), green is y * 8 (0 to 232), and blue is 255 where x + y
                // is odd. For example (3, 4) gives 0xFF0F20FF. Any shift, scaling or lossy
                // encoding breaks sameAs.
                pic.setPixel(x, y, 0xFF000000 | x * 5 << 16 | y * 8 << 8 | (x + y) % 2 * 255);
            }
        }
        // Must be set before building, since setup shows this bitmap.
        EditState.editedBitmap = pic;
        act = Robolectric.buildActivity(Fadu_shareyourpic.class).setup().get();
    }

    /** Runs the clicked button's SaveImageTask until the given toast shows (at most 10 s). */
    static void waitForToast(String toast) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s, for the save to finish and post its toast.
        for (int i = 0; i < 500 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Every path checked here must also close the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveWritesThePngScansItAndAddsItToTheMediaStore() throws Exception {
        open();
        // The screen shows the very bitmap from EditState, not a copy.
        assertSame(pic, ((BitmapDrawable) ((ImageView) act.findViewById(R.id.image_share)).getDrawable()).getBitmap());
        act.findViewById(R.id.Down_i_view).performClick();
        // The dialog opens at once on click, before the background save runs.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitForToast("Save Succesfully");

        File[] folders = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one folder under Pictures, holding exactly one file named as 8 digits, an
        // underscore, 9 digits and .png.
        assertEquals(1, folders.length);
        File[] files = folders[0].listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("\\d{8}_\\d{9}\\.png"));
        Bitmap written = BitmapFactory.decodeFile(files[0].getPath());
        // PNG is lossless, so the decoded file equals the source pixel for pixel.
        assertTrue(written.sameAs(pic));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
        assertTrue(ShadowMediaScannerConnection.getSavedMimeTypes().contains("image/*"));
        // The first broadcast asks the scanner for the same file.
        Intent scan = shadowOf(act.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(act.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        // One insert into the external images table, which the share buttons then use.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        // Saving starts no activity.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void eachTargetGetsThePictureByPackageAndOthersThroughAChooser() throws Exception {
        open();
        int[] buttons = {R.id.whate_i_view, R.id.masenger_i_view, R.id.instra_i_view, R.id.Fbook_i_view, R.id.sharee_i_view};
        // Matches buttons by index; null marks the generic share, which goes through a chooser.
        String[] packages = {"com.whatsapp", "com.facebook.orca", "com.instagram.android", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            act.findViewById(buttons[i]).performClick();
            Intent sent = StartTest.waitForNext(act);
            assertNotNull(sent);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            if (packages[i] == null) {
                // The chooser wraps the real send intent, which is unwrapped before the common
                // checks.
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // A MediaStore content URI with a read grant, so the target app can open the picture.
            assertEquals("content", stream.getScheme());
            assertEquals(MediaStore.AUTHORITY, stream.getAuthority());
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void missingAppGivesItsToast() throws Exception {
        open();
        // startActivity now fails when nothing resolves the intent, which sends each button down
        // its toast path.
        shadowOf(act.getApplication()).checkActivities(true);
        int[] buttons = {R.id.whate_i_view, R.id.masenger_i_view, R.id.instra_i_view, R.id.Fbook_i_view};
        String[] names = {"Whatsapp", "messenger", "Instagram", "facebook"};
        for (int i = 0; i < buttons.length; i++) {
            act.findViewById(buttons[i]).performClick();
            waitForToast("it Seems you Dont Have " + names[i]);
        }
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void failedMediaStoreInsertIsReportedAndClosesTheDialog() throws Exception {
        open();
        // With no picture the save cannot complete; the expected toast is the one its failure
        // branch shows.
        EditState.editedBitmap = null;
        act.findViewById(R.id.Down_i_view).performClick();
        waitForToast("it Seems you Dont Have we");
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void backReturnsHomeAndTheAdListenersAreWired() throws Exception {
        open();
        // Back goes to home with CLEAR_TOP and finishes this screen.
        act.onBackPressed();
        Intent home = shadowOf(act).getNextStartedActivity();
        assertEquals(Fadu_eklast.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(act.isFinishing());

        // The private listener field of the ad object; renaming it breaks this lookup.
        java.lang.reflect.Field listener = InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        java.lang.reflect.Field shareAd = Fadu_shareyourpic.class.getDeclaredField("interstitialAd");
        shareAd.setAccessible(true);
        ((AdListener) listener.get(shareAd.get(act))).onAdClosed();
        home = shadowOf(act).getNextStartedActivity();
        assertEquals(Fadu_eklast.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // After the save ad, the chosen target goes on.
        act.shareTarget = 2;
        act.progressDialog = new ProgressDialog(act);
        ((AdListener) listener.get(act.exitInterstitialAd)).onAdClosed();
        assertEquals("com.whatsapp", shadowOf(act).getNextStartedActivity().getPackage());
    }
}
