// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * The plain filter: leaves the image as it is. Subclasses change the pixels in {@link #filter},
 * {@link #pixel} or {@link #channel}.
 */
public class GPUImageFilter {

    /** Returns a new bitmap: the given one with this filter applied; the input is not changed. */
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] argb = new int[width * height];
        source.getPixels(argb, 0, width, 0, 0, width, height);
        filter(argb, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(argb, 0, width, 0, 0, width, height);
        return result;
    }

    /** Changes the pixels (row by row) in place; by default each one goes through {@link #pixel}. */
    protected void filter(int[] argb, int width, int height) {
        for (int k = 0; k < argb.length; k++) {
            argb[k] = pixel(argb[k]);
        }
    }

    /** Maps one ARGB pixel; by default each colour goes through {@link #channel}, alpha stays. */
    protected int pixel(int c) {
        return rgb(c, channel(ch(c, 16)), channel(ch(c, 8)), channel(ch(c, 0)));
    }

    /** Maps one colour value (0..1); the plain filter keeps it. */
    protected float channel(float v) {
        return v;
    }

    /** The colour of pixel c at the given bit shift (16 red, 8 green, 0 blue), as 0..1. */
    static float ch(int c, int shift) {
        return ((c >> shift) & 255) / 255f;
    }

    /** Packs the alpha of pixel c with r, g, b (0..1, clamped) into an ARGB pixel. */
    static int rgb(int c, float r, float g, float b) {
        return (c & 0xff000000) | (to255(r) << 16) | (to255(g) << 8) | to255(b);
    }

    private static int to255(float v) {
        return Math.max(0, Math.min(255, Math.round(v * 255f)));
    }
}
