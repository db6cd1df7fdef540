// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage;

/** Rotation constants, one-based: a none, b 90, c 180, d 270 degrees. */
public final class ab {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    public static final int d = 4;

    /** All four rotations in order. */
    public static int[] a() {
        return new int[]{a, b, c, d};
    }
}
