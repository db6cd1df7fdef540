// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Saturation: 1 = unchanged, 0 = grey, above 1 stronger colours (luminance weights 0.213, 0.715, 0.072). */
public class GPUImageSaturationFilter extends GPUImageColorMatrixFilter {
    public GPUImageSaturationFilter(float s) {
        super(new float[]{
                0.213f + 0.787f * s, 0.715f - 0.715f * s, 0.072f - 0.072f * s,
                0.213f - 0.213f * s, 0.715f + 0.285f * s, 0.072f - 0.072f * s,
                0.213f - 0.213f * s, 0.715f - 0.715f * s, 0.072f + 0.928f * s});
    }
}
