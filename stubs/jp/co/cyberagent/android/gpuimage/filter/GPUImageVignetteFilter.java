// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

/**
 * Vignette: beyond the distance start from the centre (both in 0..1 of the image's width and
 * height), pixels fade smoothly toward the colour, reaching it at distance end.
 */
public class GPUImageVignetteFilter extends GPUImageFilter {
    private final PointF centre;
    private final float[] colour;
    private final float start;
    private final float end;

    public GPUImageVignetteFilter(PointF centre, float[] rgb, float start, float end) {
        this.centre = centre;
        this.colour = rgb;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void filter(int[] argb, int width, int height) {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                float dx = (col + 0.5f) / width - centre.x, dy = (row + 0.5f) / height - centre.y;
                float k = Math.max(0, Math.min(1, ((float) Math.sqrt(dx * dx + dy * dy) - start) / (end - start)));
                k = k * k * (3 - 2 * k);
                int c = argb[row * width + col];
                argb[row * width + col] = rgb(c, ch(c, 16) + (colour[0] - ch(c, 16)) * k,
                        ch(c, 8) + (colour[1] - ch(c, 8)) * k, ch(c, 0) + (colour[2] - ch(c, 0)) * k);
            }
        }
    }
}
