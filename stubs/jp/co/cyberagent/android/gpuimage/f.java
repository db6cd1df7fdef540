// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Matrix;

/** Scale types of {@link GPUImageView}: a fits the whole image inside the view, centred. */
public enum f {
    a(Matrix.ScaleToFit.CENTER);

    final Matrix.ScaleToFit fit;

    f(Matrix.ScaleToFit fit) {
        this.fit = fit;
    }
}
