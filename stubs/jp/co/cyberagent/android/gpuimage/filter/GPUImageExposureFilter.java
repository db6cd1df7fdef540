// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Exposure: multiplies each colour by 2 to the given power (0 = unchanged). */
public class GPUImageExposureFilter extends GPUImageFilter {
    private final float factor;

    public GPUImageExposureFilter(float exposure) {
        factor = (float) Math.pow(2, exposure);
    }

    @Override
    protected float channel(float v) {
        return v * factor;
    }
}
