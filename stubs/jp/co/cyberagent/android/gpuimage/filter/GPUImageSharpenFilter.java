// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Sharpen (0 = unchanged, below 0 softens): each colour gets (1 + 4s) times itself minus s times
 * its four neighbours (a 3x3 kernel; edge pixels repeat).
 */
public class GPUImageSharpenFilter extends GPUImageFilter {
    private final float s;

    public GPUImageSharpenFilter(float sharpness) {
        s = sharpness;
    }

    @Override
    protected void filter(int[] argb, int width, int height) {
        int[] src = argb.clone();
        for (int row = 0; row < height; row++) {
            int up = Math.max(row - 1, 0) * width, down = Math.min(row + 1, height - 1) * width;
            for (int col = 0; col < width; col++) {
                int c = src[row * width + col];
                int l = src[row * width + Math.max(col - 1, 0)], r = src[row * width + Math.min(col + 1, width - 1)];
                int u = src[up + col], d = src[down + col];
                argb[row * width + col] = rgb(c, sharpen(c, l, r, u, d, 16), sharpen(c, l, r, u, d, 8), sharpen(c, l, r, u, d, 0));
            }
        }
    }

    private float sharpen(int c, int l, int r, int u, int d, int shift) {
        return (1 + 4 * s) * ch(c, shift) - s * (ch(l, shift) + ch(r, shift) + ch(u, shift) + ch(d, shift));
    }
}
