// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage;

/** Brightness: adds the set value (-1..1, 0 = unchanged) to each colour. */
public class u extends GPUImageFilter {
    private float brightness;

    /** Sets the brightness. */
    public void a(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected float channel(float v) {
        return v + brightness;
    }
}
