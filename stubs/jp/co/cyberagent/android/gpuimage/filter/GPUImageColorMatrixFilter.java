// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Multiplies each pixel's (r, g, b) by a 3x3 matrix, given row by row. */
public class GPUImageColorMatrixFilter extends GPUImageFilter {
    private final float[] m;

    public GPUImageColorMatrixFilter(float[] matrix) {
        m = matrix;
    }

    @Override
    protected int pixel(int c) {
        float r = ch(c, 16), g = ch(c, 8), b = ch(c, 0);
        return rgb(c, m[0] * r + m[1] * g + m[2] * b,
                m[3] * r + m[4] * g + m[5] * b,
                m[6] * r + m[7] * g + m[8] * b);
    }
}
