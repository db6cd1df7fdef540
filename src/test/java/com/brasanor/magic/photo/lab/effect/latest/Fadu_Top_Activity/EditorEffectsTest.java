/*
 * Robolectric tests of the photo editor activity. Each test opens the editor on a synthetic
 * gradient, then taps a preset or releases an adjustment bar. It waits for the task behind the
 * "Processing..." dialog to put a new SandboxView in place, and draws that view into a bitmap.
 * Results are reduced by stats to twelve numbers and compared with the photo's numbers by check,
 * using short look strings. Separately, chain rebuilds the adjustment pipeline so results can be
 * matched pixel for pixel. start must come before any helper, because it resets the static
 * EditState and sets ed and photo.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.back.SandboxView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorEffectsTest {
    Fadu_photo_editing ed;
    Bitmap photo;

    /** Opens the editor on a 64x64 gradient (red and blue across, green down); photo: its scaled copy. */
    void start() {
        // The EditState fields are static and outlive each test and activity, so they are cleared
        // before a new source bitmap is set.
        EditState.savedState = EditState.currentState = EditState.editedBitmap = null;
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int k = 0; k < 64 * 64; k++) {
            // Pixel k sits at column k % 64, row k / 64; k = 130 gives column 2, row 2 and colour
            // 8, 8, 247, and the last column gets red 252, blue 3.
            b.setPixel(k % 64, k / 64, Color.rgb(k % 64 * 4, k / 64 * 4, 255 - k % 64 * 4));
        }
        EditState.sourceBitmap = b;
        ed = Robolectric.buildActivity(Fadu_photo_editing.class).setup().get();
        // This is read back after setup because the editor replaces the static source with its
        // scaled copy; photo keeps that starting image while the static field moves on.
        photo = EditState.sourceBitmap;
    }

    /**
     * Does the action, which must start a task behind the "Processing..." dialog (back pressed in it
     * when asked), idles until a new SandboxView has replaced the old one, and returns what it draws.
     */
    Bitmap run(Runnable action, boolean back) throws InterruptedException {
        // The current child is remembered so the wait below can tell when the task has put a new
        // view in its place.
        View old = Fadu_photo_editing.backContainer.getChildAt(0);
        action.run();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Processing...", ((TextView) d.findViewById(R.id.txt_msg_progress)).getText().toString());
        if (back) {
            // Back in the dialog must close it and finish the activity, yet the wait below still
            // expects the task's view to arrive.
            d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(d.isShowing());
            assertTrue(ed.isFinishing());
        }
        // The wait runs at most 500 rounds of 20 ms, about ten seconds; each round idles the main
        // looper so that results posted there are run.
        for (int k = 0; k < 500 && Fadu_photo_editing.backContainer.getChildAt(0) == old; k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(d.isShowing());
        // Exactly one child means the new view replaced the old one rather than stacking on it.
        assertEquals(1, Fadu_photo_editing.backContainer.getChildCount());
        SandboxView sv = (SandboxView) Fadu_photo_editing.backContainer.getChildAt(0);
        assertTrue(sv != old);
        Bitmap shown = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        // The view is laid out at the photo's size first, so its bounds match the target bitmap it
        // draws into.
        sv.layout(0, 0, photo.getWidth(), photo.getHeight());
        sv.draw(new Canvas(shown));
        return shown;
    }

    /**
     * Clicks the view with that id inside run and returns the new rendering.
     */
    Bitmap tap(int id, boolean back) throws InterruptedException {
        return run(() -> ed.findViewById(id).performClick(), back);
    }

    /** Moves the editor's seek bar to p; with release, lets go of it (its own listener). */
    Bitmap seek(int id, int p, boolean release, boolean back) throws InterruptedException {
        SeekBar bar = ed.findViewById(id);
        // Without release, the progress is only set and null comes back; with release, the bar's
        // registered listener gets onStopTrackingTouch directly, as a finger lifting would
        // trigger.
        bar.setProgress(p);
        return release
                ? run(() -> shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar), back) : null;
    }

    /**
     * Letter positions match the stats indices: R, G, B, L, S, C and E are 0 to 6, K is the corner
     * luminance at 7, lower-case r, g and b are the corner channels at 8 to 10, and H is the hue
     * at 11.
     */
    static final String KEYS = "RGBLSCEKrgbH";

    /**
     * Means over the pixels (0..255): red, green, blue, luminance, saturation (max - min),
     * luminance spread, ten times the edge step; the four corners' luminance, red, green, blue; the
     * hue of one coloured pixel.
     */
    static double[] stats(Bitmap b) {
        int w = b.getWidth(), m = w * b.getHeight();
        int[] p = new int[m];
        b.getPixels(p, 0, w, 0, 0, w, b.getHeight());
        double[] s = new double[12], lum = new double[m];
        for (int k = 0; k < m; k++) {
            int r = Color.red(p[k]), gr = Color.green(p[k]), bl = Color.blue(p[k]);
            // Luminance uses the 0.299, 0.587, 0.114 weights, so pure white gives 255 and pure
            // blue about 29.
            lum[k] = .299 * r + .587 * gr + .114 * bl;
            s[0] += r;
            s[1] += gr;
            s[2] += bl;
            s[3] += lum[k];
            s[4] += Math.max(r, Math.max(gr, bl)) - Math.min(r, Math.min(gr, bl));
        }
        for (int k = 0; k < m; k++) {
            // The spread needs the finished sum s[3] from the first loop; after the divide and the
            // square root it is the population standard deviation.
            s[5] += (lum[k] - s[3] / m) * (lum[k] - s[3] / m);
            // Each pixel adds its step to the right-hand neighbour, skipped in the last column,
            // and to the one below, skipped in the last row.
            s[6] += (k % w < w - 1 ? Math.abs(lum[k + 1] - lum[k]) : 0)
                    + (k + w < m ? Math.abs(lum[k + w] - lum[k]) : 0);
        }
        // Only the first seven slots are sums over every pixel; slots 7 to 10 are four-corner
        // means filled below.
        for (int k = 0; k < 7; k++) {
            s[k] /= m;
        }
        s[5] = Math.sqrt(s[5]);
        s[6] *= 10;
        // The indices are the top-left, top-right, bottom-left and bottom-right pixels.
        for (int c : new int[]{0, w - 1, m - w, m - 1}) {
            s[7] += lum[c] / 4;
            s[8] += Color.red(p[c]) / 4.0;
            s[9] += Color.green(p[c]) / 4.0;
            s[10] += Color.blue(p[c]) / 4.0;
        }
        float[] hsv = new float[3];
        // For a 64 by 64 gradient this is column 16, row 32, coloured 64, 128, 191, which is far
        // enough from grey for its hue to be defined.
        Color.colorToHSV(p[m / 2 + w / 4], hsv);
        s[11] = hsv[0];
        return s;
    }

    /**
     * Checks the result's stats n against the photo's o: "X+" X rose, "X-" fell, "X0" is nought,
     * "X>Y" X above Y, "H40" the hue turned 40 degrees either way (letters of KEYS).
     */
    static void check(String what, String spec, double[] o, double[] n) {
        // The spec is split on spaces, and each token's first letter picks a stat through KEYS.
        for (String c : spec.split(" ")) {
            int k = KEYS.indexOf(c.charAt(0));
            char op = c.charAt(1);
            if (k == 11) {
                // The hue difference is taken round the circle: 350 against 10 gives 340, and
                // min(340, 20) is 20; the stated angle must be met within 15 degrees.
                double d = Math.abs(n[k] - o[k]) % 360;
                assertEquals(what + " " + c, Integer.parseInt(c.substring(1)), Math.min(d, 360 - d), 15);
            } else {
                // Other tokens need a margin above 2: "R+" needs the new red mean above old plus
                // 2, "S0" needs saturation under 0.5, and "R>G" compares two stats of the new
                // image only.
                assertTrue(what + " " + c, op == '+' ? n[k] > o[k] + 2 : op == '-' ? n[k] < o[k] - 2
                        : op == '0' ? n[k] < .5 : n[k] > n[KEYS.indexOf(c.charAt(2))] + 2);
            }
        }
    }

    @Test
    public void eachFilterGivesItsPresetsLookAndImg11RestoresThePhoto() throws Exception {
        start();
        // img1..img18: the look its preset's doc says (img11, the reset, is tapped at the end).
        String[] looks = {"R+ B- C+", "B+ R-", "R>G G>B S-", "S0 C+", "C- S- L+", "S+", "S- K- R>B",
                "C+ E+ K-", "H40", "L+ S-", null, "L- S-", "G+ R- B-", "L- C- B>R R>G", "E+ C+",
                "R+ B+ G-", "H180", "R+ B- K- r>g g>b"};
        double[] o = stats(photo);
        Set<String> seen = new HashSet<>();
        for (int k = 0; k < 18; k++) {
            if (looks[k] != null) {
                Bitmap shown = tap(ed.getResources().getIdentifier("img" + (k + 1), "id", ed.getPackageName()), false);
                // The rendered view must equal the editor's stored source, so a preset's result
                // becomes the new EditState.sourceBitmap.
                assertTrue(shown.sameAs(EditState.sourceBitmap));
                double[] s = stats(shown);
                check("img" + (k + 1), looks[k], o, s);
                // Stats are kept as strings so the set counts distinct results; 17 entries after
                // 17 non-null looks means no two buttons gave the same stats.
                seen.add(Arrays.toString(s));
            }
        }
        assertEquals(17, seen.size());
        // img11 must give back the photo exactly, even after seventeen other presets have been
        // applied.
        assertTrue(tap(R.id.img11, false).sameAs(photo));
    }

    @Test
    public void eachAdjustmentMovesThePixelsItsFilterWay() throws Exception {
        // bar, progress, look: brightness +0.29, contrast 2, hue 180 degrees, saturation 2,
        // exposure -2, sharpen 2, gamma 0.5, vignette from 0.01
        int[] bars = {R.id.bness_seek_bar, 58, R.id.con_start_sekkbar, 100, R.id.hue_seek_bar, 499,
                R.id.saturaton_seek_bar, 31, R.id.hlight_seek_bar, 14, R.id.sharp_seek_bar, 111,
                R.id.warm_seek_bar, 0, R.id.vint_seek_bar, 0};
        // img1..img18: the look its preset's doc says (img11, the reset, is tapped at the end).
        String[] looks = {"L+", "C+", "H180", "S+", "L-", "E+", "L+", "K-"};
        // start runs again for each bar, so each check begins from a fresh editor with no earlier
        // adjustment in the result.
        for (int k = 0; k < 8; k++) {
            start();
            // bars holds pairs of id and progress: bar k's id is at 2k and its progress at 2k + 1.
            check("bar " + k, looks[k], stats(photo), stats(seek(bars[2 * k], bars[2 * k + 1], true, false)));
        }
    }

    /** The eight bars' values below, as ApplyEffectsTask applies them, in its order. */
    static Bitmap chain(Bitmap b) {
        // Brightness is set through its setter; the other seven filters take their values in
        // constructors, written as a value over a scale, so 5000 / 50 gives a hue of 100.
        GPUImageBrightnessFilter bright = new GPUImageBrightnessFilter();
        bright.setBrightness(10f / 100f);
        for (GPUImageFilter f : new GPUImageFilter[]{bright, new GPUImageSaturationFilter(2f),
                new GPUImageVignetteFilter(new PointF(.5f, .5f), new float[3], 60f / 100f, 0.75f),
                new GPUImageSharpenFilter(5f / 50f), new GPUImageHueFilter(5000f / 50f),
                new GPUImageExposureFilter(-1f), new GPUImageContrastFilter(120f / 100f),
                new GPUImageGammaFilter(90f / 100f)}) {
            // Each filter takes the previous one's output, so swapping two entries changes the
            // expected pixels.
            b = f.apply(b);
        }
        return b;
    }

    @Test
    public void adjustmentsSkipUnsetValuesAndApplyInOrderOnTheLastResult() throws Exception {
        start();
        // img1 gives the base image that the adjustments are expected to act on.
        Bitmap base = tap(R.id.img1, false);
        // Saturation 0 counts as unset (else grey); with no saved state the filter result is the base.
        assertTrue(seek(R.id.saturaton_seek_bar, 29, true, false).sameAs(base));
        int[] bars = {R.id.bness_seek_bar, 39, R.id.con_start_sekkbar, 20, R.id.hue_seek_bar, 99,
                R.id.saturaton_seek_bar, 31, R.id.hlight_seek_bar, 15, R.id.sharp_seek_bar, 16,
                R.id.warm_seek_bar, 40, R.id.vint_seek_bar, 59};
        for (int k = 0; k < 16; k += 2) {
            // Without release nothing renders, but the progress stays on the bar for the next
            // release to use.
            seek(bars[k], bars[k + 1], false, false);
        }
        Bitmap once = chain(base);
        // One release applies all eight current values at once, in chain's order, to the base, and
        // the result is also kept as EditState.savedState.
        assertTrue(seek(R.id.vint_seek_bar, 59, true, false).sameAs(once));
        assertTrue(EditState.savedState.sameAs(once));
        // The next release builds on the saved result.
        Bitmap twice = seek(R.id.bness_seek_bar, 39, true, false);
        // The same values differ a second time, because this release starts from savedState rather
        // than from the base.
        assertFalse(twice.sameAs(once));
        assertTrue(twice.sameAs(chain(once)));
    }

    int vis(int id) {
        return ed.findViewById(id).getVisibility();
    }

    @Test
    public void adjustPanelShowsOneBarAtATimeUnderItsTitle() {
        start();
        ed.findViewById(R.id.adjust_image).performClick();
        // Opening the panel hides both main bottom rows and shows the two adjust rows.
        assertEquals(View.GONE, vis(R.id.Lin_bottom));
        assertEquals(View.GONE, vis(R.id.bottum_up_relative));
        assertEquals(View.VISIBLE, vis(R.id.bottom_adjust_relative));
        assertEquals(View.VISIBLE, vis(R.id.botoo_up_adjust_relative));
        int[] icons = {R.id.L_Ness_Adjust, R.id.conts_Adjust, R.id.huee_Adjust, R.id.stration_Adjust,
                R.id.H_light_Adjust, R.id.Shapn_Adjust, R.id.warth_Adjust, R.id.Vtteg_Adjust};
        int[] bars = {R.id.bness_seek_bar, R.id.con_start_sekkbar, R.id.hue_seek_bar,
                R.id.saturaton_seek_bar, R.id.hlight_seek_bar, R.id.sharp_seek_bar, R.id.warm_seek_bar, R.id.vint_seek_bar};
        String[] titles = {"LIGHTNESS", "CONTRAST", "HUE", "SATURATION", "HIGHLIGHT", "SHARPEN", "WARMTH",
                "VIGNETTE"};
        // Lightness is shown first, and tapped last, after another bar took its place.
        for (int k = 0; k < 9; k++) {
            if (k > 0) {
                // Because of k % 8, the ninth pass clicks icon 0 again.
                ed.findViewById(icons[k % 8]).performClick();
            }
            assertEquals(titles[k % 8], ed.adjustNameText.getText().toString());
            for (int j = 0; j < 8; j++) {
                // Only the bar whose title is shown is visible; the other seven must be GONE.
                assertEquals(titles[k % 8] + " " + j, j == k % 8 ? View.VISIBLE : View.GONE, vis(bars[j]));
            }
        }
        // Tapping adjus_image closes the panel and brings the main bottom row back.
        ed.findViewById(R.id.adjus_image).performClick();
        assertEquals(View.GONE, vis(R.id.bottom_adjust_relative));
        assertEquals(View.GONE, vis(R.id.botoo_up_adjust_relative));
        assertEquals(View.VISIBLE, vis(R.id.Lin_bottom));
    }

    @Test
    public void backInAProcessingDialogClosesItAndTheEditor() throws Exception {
        start();
        // Back is pressed during a preset's task; the second start opens a fresh editor, since the
        // first one is finishing.
        tap(R.id.img1, true);
        start();
        // This time back is pressed during the task started by a bar release.
        seek(R.id.vint_seek_bar, 10, true, true);
    }
}
