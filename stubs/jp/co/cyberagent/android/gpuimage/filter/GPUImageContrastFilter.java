// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Contrast: spreads each colour away from mid grey by the factor (1 = unchanged). */
public class GPUImageContrastFilter extends GPUImageFilter {
    private final float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected float channel(float v) {
        return (v - 0.5f) * contrast + 0.5f;
    }
}
