// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Scales red, green and blue by their own factors (1 = unchanged): tints the image. */
public class GPUImageRGBFilter extends GPUImageColorMatrixFilter {
    public GPUImageRGBFilter(float red, float green, float blue) {
        super(new float[]{red, 0, 0, 0, green, 0, 0, 0, blue});
    }
}
