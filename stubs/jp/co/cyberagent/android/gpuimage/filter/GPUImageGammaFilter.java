// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Gamma: raises each colour to the given power (1 = unchanged, below 1 lightens). */
public class GPUImageGammaFilter extends GPUImageFilter {
    private final float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected float channel(float v) {
        return (float) Math.pow(v, gamma);
    }
}
