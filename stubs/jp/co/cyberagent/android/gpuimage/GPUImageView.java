// Stand-in for the GPU image filter library (GPUImage): it does the filter arithmetic on the CPU,
// on the ARGB pixels, because the host has no OpenGL.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Shows its image with its filter applied, placed by its scale type. The setters may be
 * called from a background thread: they only ask for a redraw with postInvalidate().
 */
public class GPUImageView extends View {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap filtered;
    private GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_INSIDE;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        filtered = null;
        postInvalidate();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        filtered = null;
        postInvalidate();
    }

    public void setScaleType(GPUImage.ScaleType type) {
        scaleType = type;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        if (filtered == null) {
            filtered = filter.apply(image);
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, filtered.getWidth(), filtered.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), scaleType.fit);
        canvas.drawBitmap(filtered, fit, null);
    }
}
