/*
 * Robolectric tests drive the photo editing activity with real clicks and touch events, then read
 * its views, matrices and drawn pixels to check tool switching, stickers, frames, photo pan and
 * pinch, saving and back navigation. Each test calls open() first. It stores a four-colour 40×40
 * photo in EditState.sourceBitmap, builds the activity and fills its options menu, so later checks
 * can tell which quadrant lands where. Every action is followed by idling the main looper, so
 * posted work has run before anything is asserted. Tests also read static fields on the activity
 * and EditState directly.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_gallery.Fadu_galleryyy;
import com.brasanor.magic.photo.lab.effect.latest.Faduclipboard.Fadu_Stickart;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.back.SandboxView;
import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    /** Dark quadrants, none of them a handle's pure colour. */
    static final int[] QUAD = {0xFF102040, 0xFF204010, 0xFF401020, 0xFF303030};
    /**
     * The activity under test, built anew by each test's open().
     */
    Fadu_photo_editing ed;
    /**
     * Filled by onCreateOptionsMenu so tests can pass real items, such as action_save, to
     * onOptionsItemSelected.
     */
    MenuBuilder menu;

    /**
     * Must run before anything else in a test, because the editor reads its photo while it is
     * being set up.
     */
    void open() {
        Bitmap src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                // x / 20 picks column 0 or 1 and y / 20 * 2 picks row offset 0 or 2. For example,
                // (25, 5) gives 1 + 0, top-right QUAD[1]; (5, 25) gives 0 + 2, QUAD[2]; (30, 30)
                // gives 3.
                src.setPixel(x, y, QUAD[x / 20 + y / 20 * 2]);
            }
        }
        // Set before buildActivity, since setup reads it. The drawing test later finds QUAD[0] in
        // what the editor draws.
        EditState.sourceBitmap = src;
        ed = Robolectric.buildActivity(Fadu_photo_editing.class).setup().get();
        menu = new MenuBuilder(ed);
        ed.onCreateOptionsMenu(menu);
        // Lets layout and any work posted during creation finish, so recyclers have children for
        // tapItem.
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        // performClick runs the listener at once; the idle below then runs whatever the listener
        // posted.
        v.performClick();
        idle();
    }

    /** A touch screen event with a pointer (ids 0, 1, ...) at each given x, y pair. */
    static MotionEvent ev(int action, float... xy) {
        return eventWithIds(action, 0, xy);
    }

    /** The same with pointer ids from firstId on. */
    static MotionEvent eventWithIds(int action, int firstId, float... xy) {
        // One pointer per x, y pair. An odd trailing value is dropped by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            // Ids matter: the pinch test later sends a move carrying only id 1, so the receiver
            // must match fingers by id and not by index.
            pp[i].id = firstId + i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // Down time 0 and event time 10, no meta or button state, precision 1, device 0, no edge
        // flags, touchscreen source. Any pointer index bits must already be ORed into action by
        // the caller.
        return MotionEvent.obtain(0, 10, action, n, pp, pc, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Taps the list's item at pos with a real down/up on the laid-out child. */
    static void tapItem(ViewGroup list, int pos) {
        // getChildAt counts laid-out children, so pos equals the adapter position only while the
        // list still shows its first items.
        View child = list.getChildAt(pos);
        // The centre is taken in the list's own coordinates, which is what dispatchTouchEvent on
        // the list expects.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        // A real down and up goes through the list's touch handling, unlike performClick on the
        // child.
        list.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x, y));
        list.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x, y));
        idle();
    }

    static Bitmap asset(String path) throws Exception {
        // Decodes straight from the app's assets, so the result can be compared with sameAs
        // against what a view shows.
        return BitmapFactory.decodeStream(org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(path));
    }

    static Bitmap shown(ImageView v) {
        // Assumes the view holds a BitmapDrawable; any other drawable makes the cast fail the
        // test.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /**
     * Counts exact ARGB matches, so the alpha must match too; anti-aliased edges do not count.
     */
    static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void buttonsShowOneToolAreaAtATime() {
        open();
        // Index order matters: shows[] below names the visible area by its position in this array.
        View[] areas = {ed.effectScroll, ed.stickerLayout, ed.layerLayout};
        // Every change between two areas, in both directions.
        int[] buttons = {R.id.image_sticker, R.id.layer_image, R.id.image_sticker, R.id.last_effect_image,
                R.id.layer_image, R.id.last_effect_image};
        // shows[b] is the index of the area expected VISIBLE after buttons[b]; all others must be
        // GONE. For example, b = 3 (last_effect_image) expects effectScroll only. The six clicks
        // cover all six ordered pairs among the three areas.
        int[] shows = {1, 2, 1, 0, 2, 0};
        for (int b = 0; b < buttons.length; b++) {
            click(ed.findViewById(buttons[b]));
            // The bottom panel itself stays visible whichever tool button was pressed.
            assertEquals(View.VISIBLE, ed.bottomUpLayout.getVisibility());
            for (int a = 0; a < areas.length; a++) {
                assertEquals("button " + b + " area " + a, a == shows[b] ? View.VISIBLE : View.GONE, areas[a].getVisibility());
            }
        }
    }

    @Test
    public void stickerAddedMovedResizedBroughtToFrontAndDeleted() throws Exception {
        open();
        click(ed.findViewById(R.id.image_sticker));
        // Items 0 and 2 add sticker_1 and sticker_3, in that order, and the one added last becomes
        // selected.
        tapItem(ed.stickerRecycler, 0);
        tapItem(ed.stickerRecycler, 2);
        ViewGroup box = Fadu_photo_editing.imageContainer;
        assertEquals(2, box.getChildCount());
        Fadu_Stickart s1 = (Fadu_Stickart) box.getChildAt(0);
        Fadu_Stickart s3 = (Fadu_Stickart) box.getChildAt(1);
        assertSame(s3, ed.selectedSticker);
        // Child 1 of a sticker is its picture. Children 0, 2 and 3 are handles: 2 deletes and 3
        // resizes, as used below.
        assertTrue(shown((ImageView) s3.getChildAt(1)).sameAs(asset("stickers/sticker_3.png")));
        int screen = ed.getResources().getDisplayMetrics().widthPixels;
        // 26 dp in pixels; for example 26 at density 1, or 39 at 1.5.
        int handle = (int) (26 * ed.getResources().getDisplayMetrics().density);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) s1.getLayoutParams();
        // The starting width is a third of the screen plus one handle. With a 320 px screen at
        // density 1 that is 106 + 26 = 132.
        assertEquals(screen / 3 + handle, lp.width);
        // Centred: with the numbers above, (320 - 132) / 2 = 94.
        assertEquals((screen - lp.width) / 2, lp.leftMargin);

        // A text and the picture area tap: every handle hides.
        click(ed.findViewById(R.id.text_image));
        TextArt text = (TextArt) ed.selectedText;
        // A click on saveLayout is a tap on the picture area outside any sticker or text.
        click(ed.saveLayout);
        // Covers every handle of the selected and unselected stickers and of the text, checking
        // that the tap clears all selections and not only the latest.
        for (View h : new View[]{s1.getChildAt(0), s1.getChildAt(2), s1.getChildAt(3), s3.getChildAt(3),
                text.border, text.deleteButton, text.rotateButton, text.resizeButton}) {
            assertEquals(View.INVISIBLE, h.getVisibility());
        }

        // A touch brings s1 to the front, selects it and shows its handles; a drag moves it, but
        // not so far that less than a third stays inside.
        int left = lp.leftMargin;
        int top = lp.topMargin;
        // Points are in s1's own coordinates. The down alone must raise, select and show handles
        // before any move happens.
        s1.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 150, 150));
        assertSame(s1, box.getChildAt(box.getChildCount() - 1));
        assertSame(s1, ed.selectedSticker);
        assertEquals(View.VISIBLE, s1.getChildAt(3).getVisibility());
        s1.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 170, 160));
        // The move from (150, 150) to (170, 160) shifts the margins by the same (20, 10).
        assertEquals(left + 20, lp.leftMargin);
        assertEquals(top + 10, lp.topMargin);
        // At x -400 too little of the sticker would stay on screen, so the x change is refused and
        // the margin stays at left + 20. The y change still applies: 170 - 150 gives top + 20.
        s1.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, -400, 170));
        assertEquals(left + 20, lp.leftMargin);
        assertEquals(top + 20, lp.topMargin);
        s1.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, -400, 170));
        // Idling lets layout apply the new params, so getWidth and getHeight below are current.
        idle();

        // The resize handle grows it by the drag and never shrinks it below two handles.
        View resize = s1.getChildAt(3);
        int w = s1.getWidth();
        int h = s1.getHeight();
        resize.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 200, 200));
        // The drag of (30, 15) from the down point is added to the laid-out size.
        resize.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 230, 215));
        assertEquals(w + 30, lp.width);
        assertEquals(h + 15, lp.height);
        // Dragging to (0, 0) asks for -200 on each side. The size stops at two handles, for
        // example 52 px at density 1.
        resize.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 0, 0));
        assertEquals(2 * handle, lp.width);
        assertEquals(2 * handle, lp.height);

        // Child 2 is the delete handle. Removing s1 leaves s3 as the only child, at index 0.
        click(s1.getChildAt(2));
        assertEquals(-1, box.indexOfChild(s1));
        assertSame(s3, box.getChildAt(0));
    }

    @Test
    public void frameSetFromListAndHidden() throws Exception {
        open();
        // A static view on the activity; the editor opens with frame_1 showing.
        ImageView frame = Fadu_photo_editing.layerForImage;
        assertTrue(shown(frame).sameAs(asset("layers/frame_1.png")));
        click(ed.findViewById(R.id.layer_image));
        // non_image hides the frame with GONE, not INVISIBLE.
        click(ed.findViewById(R.id.non_image));
        assertEquals(View.GONE, frame.getVisibility());
        // Picking from the list shows the frame again. Positions 1 and 2 give frame_2 and frame_3.
        tapItem(ed.layerRecycler, 1);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(shown(frame).sameAs(asset("layers/frame_2.png")));
        tapItem(ed.layerRecycler, 2);
        assertTrue(shown(frame).sameAs(asset("layers/frame_3.png")));
        // Hidden, then the frame button shows the frame again.
        click(ed.findViewById(R.id.non_image));
        click(ed.findViewById(R.id.layer_image));
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    @Test
    public void photoMovedWithOneFingerScaledWithTwoAndATapBesideAStickerHidesItsHandles() {
        open();
        click(ed.findViewById(R.id.image_sticker));
        tapItem(ed.stickerRecycler, 0);
        // Child 3 is the resize handle; its visibility tells whether the sticker is still
        // selected.
        View handle = ((ViewGroup) ed.selectedSticker).getChildAt(3);
        // The photo view is the first child of backContainer. Its matrix maps photo coordinates to
        // view coordinates and is read after each gesture.
        SandboxView sv = (SandboxView) Fadu_photo_editing.backContainer.getChildAt(0);
        int side = sv.getWidth();
        // The picture area is square.
        assertEquals(side, sv.getHeight());
        float[] p = {0, 0, side, side};
        sv.matrix.mapPoints(p);
        // Before any touch the checked coordinates map to themselves: x 0 stays 0 and y side stays
        // side.
        assertEquals(0, p[0], 0.01);
        assertEquals(side, p[3], 0.01);

        // Real touches to the window, above the centred sticker: the picture area's place in the
        // window is added to each point.
        int[] at = new int[2];
        // dispatchTouchEvent on the activity takes window coordinates, so this offset is added to
        // every point below.
        sv.getLocationInWindow(at);
        // Points above the centred sticker reach the photo and not the sticker. This first gesture
        // moves by (+30, -10).
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 50));
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, at[0] + 130, at[1] + 40));
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, at[0] + 130, at[1] + 40));
        // A new gesture starts where the last one ended.
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, at[0] + 130, at[1] + 40));
        // Second finger 100 px away, then 200 px: the photo doubles about their midpoint.
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                at[0] + 130, at[1] + 40, at[0] + 230, at[1] + 40));
        // Finger 0 moves 50 px left and finger 1 moves 50 px right. The gap goes from 100 to 200
        // px while the midpoint stays at (180, 40), so the scale is 2 about that point.
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, at[0] + 80, at[1] + 40, at[0] + 280, at[1] + 40));
        // Finger 0 lifts; finger 1 carries the drag on from where it is.
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_POINTER_UP, at[0] + 80, at[1] + 40, at[0] + 280, at[1] + 40));
        // Only id 1 remains. It moves from (280, 40) to (290, 45), adding (10, 5) with no jump
        // from the lifted finger.
        ed.dispatchTouchEvent(eventWithIds(MotionEvent.ACTION_MOVE, 1, at[0] + 290, at[1] + 45));
        ed.dispatchTouchEvent(eventWithIds(MotionEvent.ACTION_UP, 1, at[0] + 290, at[1] + 45));
        idle();
        p = new float[]{0, 0, 10, 0};
        sv.matrix.mapPoints(p);
        // (0,0) -> (30,-10) -> about (180,40) doubled: (-120,-60) -> +(10,5).
        assertEquals(-110, p[0], 0.01);
        assertEquals(-55, p[1], 0.01);
        // A 10 px span in photo coordinates now covers 20 px on screen: scale 2.
        assertEquals(20, p[2] - p[0], 0.01);
        // Neither the drag nor the pinch was a tap.
        assertEquals(View.VISIBLE, handle.getVisibility());

        // What is drawn follows: the top-left quadrant now covers the view's centre.
        Bitmap drawn = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // Renders the view itself, so this checks the drawing as well as the matrix.
        sv.draw(new Canvas(drawn));
        assertEquals(QUAD[0], drawn.getPixel(side / 2, side / 2));

        // A tap left of the sticker hides its handles and leaves the photo where it is.
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, at[0] + 40, at[1] + 160));
        ed.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, at[0] + 40, at[1] + 160));
        idle();
        assertEquals(View.INVISIBLE, handle.getVisibility());
        // A tap does not move the photo: the origin is still at x -110.
        sv.matrix.mapPoints(p = new float[]{0, 0});
        assertEquals(-110, p[0], 0.01);
    }

    @Test
    public void menuSaveCapturesWhatIsShownWithoutHandlesAndOpensShare() throws Exception {
        open();
        click(ed.findViewById(R.id.image_sticker));
        tapItem(ed.stickerRecycler, 0);
        click(ed.findViewById(R.id.text_image));
        ((TextArt) ed.selectedText).setText("HELLO");
        click(ed.findViewById(R.id.text_image));
        // A second text, left empty, which saving is expected to drop.
        TextArt empty = (TextArt) ed.selectedText;
        empty.setText("");
        idle();
        // The capture before saving still shows the green resize handle, so the zero counts after
        // saving are not met trivially.
        Bitmap before = Fadu_photo_editing.captureView(ed.saveLayout);
        assertNotEquals(0, count(before, Color.GREEN));

        assertTrue(ed.onOptionsItemSelected(menu.findItem(R.id.action_save)));
        // Saving removed the empty text from the container.
        assertEquals(-1, Fadu_photo_editing.imageContainer.indexOfChild(empty));
        Intent next = shadowOf(ed).getNextStartedActivity();
        assertEquals(Fadu_shareyourpic.class.getName(), next.getComponent().getClassName());
        // The saved picture is handed on through EditState.editedBitmap.
        Bitmap saved = EditState.editedBitmap;
        int side = ed.saveLayout.getWidth();
        // The picture is the square size of saveLayout.
        assertEquals(side, saved.getWidth());
        assertEquals(side, saved.getHeight());
        // No handle (red delete, green resize, blue rotate) is in the picture.
        for (int c : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            assertEquals(0, count(saved, c));
        }
        assertEquals(Color.WHITE, saved.getPixel(3, side * 3 / 4)); // the frame's edge
        assertEquals(QUAD[3], saved.getPixel(side * 7 / 8, side * 7 / 8)); // the photo
        assertEquals(0xFFE53935, saved.getPixel(side / 2 + 10, side / 2 + 20)); // sticker_1
        // 170 × 60 px are scanned; more than 20 white pixels means the HELLO glyphs were drawn.
        int white = 0; // the text's glyphs, where only the dark photo lies beneath
        for (int y = 40; y < 100; y++) {
            for (int x = 40; x < 210; x++) {
                white += saved.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(white > 20);
    }

    @Test
    public void adClosedListenerIsWiredAndSavesAsMenuSaveDoes() throws Exception {
        open();
        click(ed.findViewById(R.id.image_sticker));
        tapItem(ed.stickerRecycler, 1);
        // Reflection reaches the private ad field and the listener inside the ad object. Renaming
        // either field makes this throw NoSuchFieldException.
        java.lang.reflect.Field ad = Fadu_photo_editing.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        java.lang.reflect.Field listener = com.google.android.gms.ads.InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((com.google.android.gms.ads.AdListener) listener.get(ad.get(ed))).onAdClosed();
        // The ad-closed path also hides the selected sticker's resize handle before capturing.
        assertEquals(View.INVISIBLE, ((ViewGroup) ed.selectedSticker).getChildAt(3).getVisibility());
        // The activity's own saved picture and the one passed on are the same object.
        assertSame(ed.savedBitmap, EditState.editedBitmap);
        assertEquals(0, count(EditState.editedBitmap, Color.GREEN));
        assertEquals(Fadu_shareyourpic.class.getName(), shadowOf(ed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensThePhotoPickAgain() {
        open();
        // Back does not simply finish: it restarts the gallery with CLEAR_TOP and finishes this
        // screen.
        ed.onBackPressed();
        Intent next = shadowOf(ed).getNextStartedActivity();
        assertEquals(Fadu_galleryyy.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(ed.isFinishing());
    }
}
