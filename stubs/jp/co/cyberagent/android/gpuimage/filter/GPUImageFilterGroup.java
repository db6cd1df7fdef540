// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Applies its filters one after the other, each on the result of the one before. */
public class GPUImageFilterGroup extends GPUImageFilter {
    private final GPUImageFilter[] filters;

    public GPUImageFilterGroup(GPUImageFilter... filters) {
        this.filters = filters;
    }

    @Override
    protected void filter(int[] argb, int width, int height) {
        for (GPUImageFilter f : filters) {
            f.filter(argb, width, height);
        }
    }
}
