/*
 * Drives the editor's text art with real touch and key events, and checks the outcome through
 * layout margins, sizes, rotation, paint and menu state. editor() seeds EditState.sourceBitmap,
 * builds Fadu_photo_editing and gives it a MenuBuilder so that optionsMenu can be queried. addText
 * taps text_image and returns the editor's selectedText. touch and drag share one static clock, so
 * event times only grow. The 50 ms steps of touch fall inside a double tap, while the one-second
 * gap in drag keeps separate drags from reading as one.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.*;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.view.*;
import android.widget.*;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.txt.TextArt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Text art on the editor: add, edit, move, rotate, resize, delete, font, texture, colour. */
@RunWith(RobolectricTestRunner.class)
public class TextArtTest {
    /**
     * This is the event time in milliseconds. Being static, it keeps growing across every test in
     * the same run, so no event is ever older than the last one a view has seen.
     */
    static long clock = 1000;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fadu_photo_editing editor() {
        // Set before the activity is built, so the editor finds a 40x30 source picture when it is
        // created.
        EditState.sourceBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Fadu_photo_editing e = Robolectric.buildActivity(Fadu_photo_editing.class).setup().get();
        // An explicit MenuBuilder gives the activity an optionsMenu whose items the tests can look
        // up and check for visibility.
        e.onCreateOptionsMenu(new MenuBuilder(e));
        idle();
        return e;
    }

    /** Taps text_image and lays the new text out. */
    static TextArt addText(Fadu_photo_editing e) {
        e.findViewById(R.id.text_image).performClick();
        idle();
        // The cast requires that the tap left a TextArt in selectedText.
        return (TextArt) e.selectedText;
    }

    /** Sends one real event to the view, 50 ms after the last one. */
    static void touch(View v, int action, float x, float y) {
        // Events 50 ms apart: a down, up, down sequence lands well inside the platform's default
        // double-tap timeout.
        clock += 50;
        // Each event uses its own time as its down time; x and y are in the receiving view's
        // coordinates, and metaState is 0.
        v.dispatchTouchEvent(MotionEvent.obtain(clock, clock, action, x, y, 0));
    }

    /** Down, move by (dx, dy), up, a second after the last event (no double tap); then lays out. */
    static void drag(View v, int dx, int dy) {
        // Adds a one-second gap first. For example, with the clock at 1100 the events fall at
        // 2150, 2200 and 2250, well after any earlier up.
        clock += 1000;
        touch(v, MotionEvent.ACTION_DOWN, 200, 200);
        touch(v, MotionEvent.ACTION_MOVE, 200 + dx, 200 + dy);
        touch(v, MotionEvent.ACTION_UP, 200 + dx, 200 + dy);
        idle();
    }

    static ViewGroup.MarginLayoutParams lp(TextArt a) {
        return (ViewGroup.MarginLayoutParams) a.getLayoutParams();
    }

    /** Taps the middle of the list's child through the list's touch path. */
    static void tapItem(ViewGroup list, View child) {
        // Centre of the child in the list's coordinates; for example left 0, right 100, top 40 and
        // bottom 80 give (50, 60). Sent to the list, the events reach whichever child is under
        // that point.
        int x = (child.getLeft() + child.getRight()) / 2, y = (child.getTop() + child.getBottom()) / 2;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    @Test
    public void addShowsTextRowAndDoneReturns() {
        Fadu_photo_editing e = editor();
        TextArt art = addText(e);
        // A new text is placed in img_add_relative, and the editor swaps its bottom bars and its
        // done and save menu items.
        assertSame(e.findViewById(R.id.img_add_relative), art.getParent());
        assertEquals("Double tap to edit", art.editText.getText().toString());
        assertEquals(View.GONE, e.bottomLayout.getVisibility());
        assertEquals(View.GONE, e.bottomUpLayout.getVisibility());
        assertEquals(View.GONE, e.effectScroll.getVisibility());
        assertEquals(View.VISIBLE, e.textBottomLayout.getVisibility());
        assertTrue(e.optionsMenu.findItem(R.id.action_textdone).isVisible());
        assertFalse(e.optionsMenu.findItem(R.id.action_save).isVisible());

        e.onOptionsItemSelected(e.optionsMenu.findItem(R.id.action_textdone));
        assertEquals(View.VISIBLE, e.bottomLayout.getVisibility());
        assertEquals(View.GONE, e.textBottomLayout.getVisibility());
        assertFalse(e.optionsMenu.findItem(R.id.action_textdone).isVisible());
        assertTrue(e.optionsMenu.findItem(R.id.action_save).isVisible());
    }

    @Test
    public void tapSelectsAndEmptyTextsAreDropped() {
        Fadu_photo_editing e = editor();
        TextArt a = addText(e);
        // A single down on the text selects it and shows its border.
        touch(a.editText, MotionEvent.ACTION_DOWN, 50, 50);
        assertEquals(View.VISIBLE, a.border.getVisibility());
        TextArt b = addText(e);
        // Adding another hides the first one's border and handles.
        assertEquals(View.INVISIBLE, a.border.getVisibility());
        assertEquals(View.INVISIBLE, a.resizeButton.getVisibility());
        a.performClick();
        assertSame(a, e.selectedText);
        // A click on a brings it to the front, that is, to the last child, which is drawn on top.
        assertSame(a, e.imageContainer.getChildAt(e.imageContainer.getChildCount() - 1));
        // Emptying b and then adding another text removes b from its parent.
        b.editText.setText("");
        TextArt c = addText(e);
        assertNull(b.getParent());
        c.editText.setText("");
        // Save also removes a text left empty, while a, which still has text, stays in the
        // container.
        e.onOptionsItemSelected(e.optionsMenu.findItem(R.id.action_save));
        assertNull(c.getParent());
        assertSame(e.imageContainer, a.getParent());
    }

    @Test
    public void doubleTapClearsPlaceholderAndLetsType() {
        TextArt art = addText(editor());
        touch(art.editText, MotionEvent.ACTION_DOWN, 50, 50);
        // The first down and up leave the placeholder. The second pair, within 50 ms steps, makes
        // a double tap that clears it and starts editing.
        touch(art.editText, MotionEvent.ACTION_UP, 50, 50);
        assertEquals("Double tap to edit", art.editText.getText().toString());
        touch(art.editText, MotionEvent.ACTION_DOWN, 50, 50);
        touch(art.editText, MotionEvent.ACTION_UP, 50, 50);
        assertEquals("", art.editText.getText().toString());
        assertTrue(art.editText.requestFocus());
        // A KEYCODE_H press on the focused field types a lower-case h.
        art.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_H));
        assertEquals("h", art.editText.getText().toString());
        // While editing, a drag does not move the text.
        drag(art.editText, 30, 30);
        // A new text starts at margin 0, so a still-zero margin shows the drag was ignored.
        assertEquals(0, lp(art).leftMargin);
    }

    @Test
    public void dragMovesWhileMoreThanAThirdStaysInside() {
        Fadu_photo_editing e = editor();
        TextArt art = addText(e);
        int w = art.getWidth(), h = art.getHeight();
        // These are the largest margins that keep more than a third of the text inside. For
        // example, a container 320 wide and a text 150 wide give maxX = 320 - 50 - 1 = 269, which
        // leaves 51 px inside.
        int maxX = e.imageContainer.getWidth() - w / 3 - 1, maxY = e.imageContainer.getHeight() - h / 3 - 1;
        drag(art.editText, 30, 20);
        assertEquals(30, lp(art).leftMargin);
        assertEquals(20, lp(art).topMargin);
        drag(art.editText, maxX - 30, maxY - 20);
        assertEquals(maxX, lp(art).leftMargin);
        assertEquals(maxY, lp(art).topMargin);
        drag(art.editText, 1, 1);
        assertEquals(maxX, lp(art).leftMargin);
        assertEquals(maxY, lp(art).topMargin);
        // The smallest margins let up to two thirds go past the top-left edge. For example, w =
        // 150 gives minX = -99, which leaves 51 px inside.
        int minX = -(w * 2 / 3) + 1, minY = -(h * 2 / 3) + 1;
        drag(art.editText, minX - maxX, minY - maxY);
        assertEquals(minX, lp(art).leftMargin);
        assertEquals(minY, lp(art).topMargin);
        drag(art.editText, -1, -1);
        assertEquals(minX, lp(art).leftMargin);
        assertEquals(minY, lp(art).topMargin);
        // None of the drags counted as a double tap, so the placeholder is unchanged.
        assertEquals("Double tap to edit", art.editText.getText().toString());
    }

    @Test
    public void rotateHandleTurnsAndDeleteRemoves() {
        Fadu_photo_editing e = editor();
        TextArt art = addText(e);
        int[] at = new int[2];
        e.imageContainer.getLocationOnScreen(at);
        // The text still sits at margin 0, so its centre on screen is the container's origin plus
        // half its size.
        int cx = at[0] + art.getWidth() / 2, cy = at[1] + art.getHeight() / 2;
        // From straight above the centre to its right is a quarter turn clockwise.
        touch(art.rotateButton, MotionEvent.ACTION_DOWN, cx, cy - 50);
        touch(art.rotateButton, MotionEvent.ACTION_MOVE, cx + 50, cy);
        // Relative to the centre, the touch goes from (0, -50) to (50, 0), so the angle between
        // the two vectors is 90 degrees.
        assertEquals(90f, art.getRotation(), 0.01f);
        art.deleteButton.performClick();
        assertNull(art.getParent());
    }

    @Test
    public void resizeKeepsAbove150AndRefitsText() {
        TextArt art = addText(editor());
        int w = art.getWidth(), h = art.getHeight();
        float size = art.editText.getTextSize();
        // Each pixel of drag changes the size by two and the margin by one. For example, with h =
        // 200 a drag of -25 asks for a height of 150 and is refused, while a drag of -24 gives 152
        // with topMargin 24.
        drag(art.resizeButton, 0, -(h - 150) / 2);
        assertEquals(h, art.getHeight());
        drag(art.resizeButton, 0, -(h - 152) / 2);
        assertEquals(152, art.getHeight());
        assertEquals((h - 152) / 2, lp(art).topMargin);
        drag(art.resizeButton, -(w - 150) / 2, 0);
        assertEquals(w, art.getWidth());
        drag(art.resizeButton, -(w - 152) / 2, 0);
        assertEquals(152, art.getWidth());
        assertEquals((w - 152) / 2, lp(art).leftMargin);
        // Laid out, the text is refitted: the largest size at which it fits the smaller box.
        float now = art.editText.getTextSize();
        assertTrue(now < size);
        TextView t = art.editText;
        // The content box is the view size minus the compound padding on both sides.
        int bw = t.getWidth() - t.getCompoundPaddingLeft() - t.getCompoundPaddingRight();
        int bh = t.getHeight() - t.getCompoundPaddingTop() - t.getCompoundPaddingBottom();
        Paint p = new Paint(t.getPaint());
        // The text fits at the current size but not at one pixel larger, which shows the size is
        // the largest that fits.
        assertTrue(p.measureText(t.getText().toString()) <= bw && p.getFontSpacing() <= bh);
        p.setTextSize(now + 1);
        assertFalse(p.measureText(t.getText().toString()) <= bw && p.getFontSpacing() <= bh);
        // Turned a quarter, a drag to the left runs along the text's own height.
        art.setRotation(90);
        drag(art.resizeButton, -40, 0);
        // Turned by 90 degrees, a drag of 40 to the left grows the height by twice 40.
        assertEquals(152 + 80, art.getHeight());
    }

    @Test
    public void lockedTextIgnoresGestures() {
        TextArt art = addText(editor());
        // The locked field is set directly, and with it every gesture, the double tap and delete
        // are expected to do nothing.
        art.locked = true;
        int w = art.getWidth();
        drag(art.editText, 30, 30);
        drag(art.resizeButton, 40, 0);
        drag(art.rotateButton, 40, 40);
        touch(art.editText, MotionEvent.ACTION_DOWN, 50, 50);
        touch(art.editText, MotionEvent.ACTION_UP, 50, 50);
        touch(art.editText, MotionEvent.ACTION_DOWN, 50, 50);
        art.deleteButton.performClick();
        assertEquals(0, lp(art).leftMargin);
        assertEquals(w, art.getWidth());
        assertEquals(0f, art.getRotation(), 0f);
        assertEquals("Double tap to edit", art.editText.getText().toString());
        assertNotNull(art.getParent());
    }

    @Test
    public void fontListTapSetsTypeface() {
        Fadu_photo_editing e = editor();
        TextArt art = addText(e);
        // The texture panel is opened first, so the test also checks that the font tab hides the
        // texture list.
        e.findViewById(R.id.FTexure_I_View).performClick();
        e.findViewById(R.id.fonttext_I_View).performClick();
        idle();
        assertEquals(View.VISIBLE, e.fontStyleLayout.getVisibility());
        assertEquals(View.GONE, e.textureRecycler.getVisibility());
        assertEquals(3, e.fontRecycler.getAdapter().getItemCount());
        TextView mono = null;
        for (int i = 0; i < 3; i++) {
            // Searches the three laid-out children by name, so all three must be attached to the
            // recycler.
            TextView c = (TextView) e.fontRecycler.getChildAt(i).findViewById(R.id.item_font_name);
            if (c.getText().toString().equals("DejaVuSansMono")) {
                mono = c;
            }
        }
        // The name is drawn in its own (monospaced) font.
        assertTrue(monospaced(mono.getPaint()));
        assertFalse(monospaced(art.editText.getPaint()));
        tapItem(e.fontRecycler, (View) mono.getParent());
        assertTrue(monospaced(art.editText.getPaint()));
    }

    static boolean monospaced(Paint p) {
        // A proportional face draws "i" narrower than "W", so equal widths point to a fixed-pitch
        // face.
        return p.measureText("i") == p.measureText("W");
    }

    @Test
    public void textureListTapFillsTextTiled() throws Exception {
        Fadu_photo_editing e = editor();
        TextArt art = addText(e);
        e.findViewById(R.id.FTexure_I_View).performClick();
        idle();
        assertEquals(View.VISIBLE, e.textureRecycler.getVisibility());
        assertEquals(View.GONE, e.fontRecycler.getVisibility());
        tapItem(e.textureRecycler, e.textureRecycler.getChildAt(0));
        Shader s = art.editText.getPaint().getShader();
        assertTrue(s instanceof BitmapShader);
        // Compares against the first file listed in the textture asset folder, which the first
        // cell is expected to show.
        Bitmap tex = BitmapFactory.decodeStream(e.getAssets().open("textture/" + e.getAssets().list("textture")[0]));
        int tw = tex.getWidth(), th = tex.getHeight();
        // Drawing the shader over a 2x2 tile area and sampling at an offset of (tw, th) reads the
        // repeated tile. A match shows the texture is tiled from the origin; the steps of 7 and 5
        // sample a sparse grid.
        Bitmap out = Bitmap.createBitmap(tw * 2, th * 2, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setShader(s);
        new Canvas(out).drawPaint(p);
        for (int x = 0; x < tw; x += 7) {
            for (int y = 0; y < th; y += 5) {
                assertEquals(tex.getPixel(x, y), out.getPixel(x + tw, y + th));
            }
        }
    }

    @Test
    public void colourNeedsTextThenPaintsIt() {
        Fadu_photo_editing e = editor();
        e.findViewById(R.id.FTcolor_I_View).performClick();
        idle();
        // Without any text, the tap only shows a toast and opens no dialog.
        assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        TextArt art = addText(e);
        // A gradient is set first, so the test can show that picking a colour clears the shader.
        art.setTextShader(new LinearGradient(0, 0, 9, 9, Color.RED, Color.BLUE, Shader.TileMode.REPEAT));
        e.findViewById(R.id.FTcolor_I_View).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The hex input is taken to be the first EditText in the dialog's view tree.
        EditText hex = find(d.getWindow().getDecorView());
        hex.setText("#FF00FF00");
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button parses "#FF00FF00" as ARGB and applies it as the text colour.
        assertEquals(0xFF00FF00, art.editText.getCurrentTextColor());
        assertNull(art.editText.getPaint().getShader());
    }

    static EditText find(View v) {
        // Searches depth-first in pre-order and returns the first EditText found, or null if there
        // is none.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText t = find(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
