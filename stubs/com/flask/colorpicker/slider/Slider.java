/*
 * Stand-in for the colour picker library's slider base (com.flask.colorpicker.slider), which is
 * not served: a horizontal bar with a handle.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

/**
 * A bar drawn as a gradient of the colour from value 0 (left) to 1 (right), with a handle at the
 * current value. Touching the bar moves the handle and hands the value to the picker.
 */
public abstract class Slider extends View {
    /** Handle position, 0 at the left end to 1 at the right. */
    protected float value = 1f;

    /** The colour the gradient is drawn from. */
    protected int color = Color.WHITE;

    /** The picker this slider changes; set by the picker when the slider is attached. */
    protected ColorPickerView picker;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Slider(Context context) {
        super(context);
    }

    /** Shows the colour: the gradient follows it and the handle moves to its value. */
    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    /** Ties the slider to the picker it changes. */
    public void setColorPicker(ColorPickerView picker) {
        this.picker = picker;
    }

    /** The slider's value for a colour. */
    protected abstract float valueOf(int color);

    /** The colour shown at a value. */
    protected abstract int colorAt(float value);

    /** Hands a value the user set to the picker. */
    protected abstract void apply(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 3f;
        float left = r;
        float right = getWidth() - r;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(left, 0, right, 0, colorAt(0f), colorAt(1f), Shader.TileMode.CLAMP));
        canvas.drawRect(left, h * 0.35f, right, h * 0.65f, paint);
        paint.setShader(null);
        float x = left + value * (right - left);
        paint.setColor(colorAt(value));
        canvas.drawCircle(x, h / 2f, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(x, h / 2f, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getHeight() / 3f;
        value = Math.max(0f, Math.min(1f, (event.getX() - r) / (getWidth() - 2 * r)));
        invalidate();
        if (picker != null) {
            apply(value);
        }
        return true;
    }
}
