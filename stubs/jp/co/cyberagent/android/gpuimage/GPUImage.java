// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Holds an image and a filter, and renders the filtered image into a new bitmap. */
public class GPUImage {
    /** How {@link GPUImageView} places its image: CENTER_INSIDE fits the whole image, centred. */
    public enum ScaleType {
        CENTER_INSIDE(Matrix.ScaleToFit.CENTER);

        final Matrix.ScaleToFit fit;

        ScaleType(Matrix.ScaleToFit fit) {
            this.fit = fit;
        }
    }

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    /** Sets the image to filter. */
    public void a(Bitmap bitmap) {
        image = bitmap;
    }

    /** Sets the filter. */
    public void a(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Drops the image. */
    public void b() {
        image = null;
    }

    /** Returns a new bitmap of the image with the filter applied; the image is not changed. */
    public Bitmap c() {
        return filter.apply(image);
    }
}
