// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage.filter;

/** Brightness: adds the set value (-1..1, 0 = unchanged) to each colour. */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    /** Sets the brightness. */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected float channel(float v) {
        return v + brightness;
    }
}
