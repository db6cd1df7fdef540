/*
 * Stand-in for the colour picker library's ColorPickerView (com.flask.colorpicker), which is not
 * served: a small colour wheel with optional lightness and alpha sliders, hex field and preview.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flask.colorpicker.a.ColorWheelRendererBuilder;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour wheel: touching a dot picks its hue (angle) and saturation (distance from the centre).
 * The lightness and alpha sliders, when attached, set the rest of the colour; the hex field shows
 * the colour and a valid hex typed into it sets it; the preview shows it in the selected slot.
 */
public class ColorPickerView extends View {
    /** Wheel types for the dialog builder's b(WHEEL_TYPE). */
    public enum WHEEL_TYPE {
        /** Rings of dots. */
        FLOWER
    }

    /** Holders the dialog's host adds for colour changes; the picker keeps them. */
    public final List<Object> b = new ArrayList<Object>();

    /** Holders the dialog's host adds for colour selection; the picker keeps them. */
    public final List<Object> c = new ArrayList<Object>();

    private final float[] hsv = {0f, 0f, 1f};

    private int alpha = 255;

    private int density = 10;

    private WheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE.FLOWER);

    private Integer[] colors = {null};

    private int selectedIndex;

    private LightnessSlider lightnessSlider;

    private AlphaSlider alphaSlider;

    private EditText colorEdit;

    private Integer colorEditTextColor;

    private LinearLayout colorPreview;

    /** True while the picker writes the hex field, so its own text is not read back. */
    private boolean writingEdit;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3f);
    }

    /** Sets the colour slots and which one is edited; that slot's colour becomes the selection. */
    public void setInitialColors(Integer[] colors, int selectedIndex) {
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        if (colors[selectedIndex] != null) {
            setColor(colors[selectedIndex]);
        }
    }

    /** Selects a colour. */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        changed(null);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** The colour slots, the edited one holding the selected colour. */
    public Integer[] getAllColors() {
        Integer[] all = colors.clone();
        all[selectedIndex] = getSelectedColor();
        return all;
    }

    /** Sets the lightness (HSV value, 0 to 1); called by the lightness slider. */
    public void setLightness(float lightness) {
        hsv[2] = lightness;
        changed(lightnessSlider);
    }

    /** Sets the alpha (0 to 1); called by the alpha slider. */
    public void setAlphaValue(float value) {
        alpha = Math.round(value * 255);
        changed(alphaSlider);
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    /** Shows the hex field, which then follows the colour and sets it when a valid hex is typed. */
    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setVisibility(View.VISIBLE);
        if (colorEditTextColor != null) {
            edit.setTextColor(colorEditTextColor);
        }
        writeEdit();
        edit.addTextChangedListener(new HexWatcher());
    }

    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    /** Sets the preview row (one color_selector per slot); the selected slot shows the colour. */
    public void setColorPreview(LinearLayout preview, Integer selectedIndex) {
        colorPreview = preview;
        this.selectedIndex = selectedIndex;
        changed(null);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Sets the number of rings of the wheel. */
    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    /** Shows the selected colour everywhere but in the view it came from. */
    private void changed(View source) {
        int color = getSelectedColor();
        if (lightnessSlider != null && source != lightnessSlider) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null && source != alphaSlider) {
            alphaSlider.setColor(color);
        }
        if (colorEdit != null && source != colorEdit) {
            writeEdit();
        }
        if (colorPreview != null && selectedIndex < colorPreview.getChildCount()) {
            ImageView image = (ImageView) colorPreview.getChildAt(selectedIndex).findViewById(R.id.image_preview);
            image.setImageDrawable(new ColorDrawable(color));
        }
        invalidate();
    }

    private void writeEdit() {
        writingEdit = true;
        colorEdit.setText(Utils.getHexString(getSelectedColor(), alphaSlider != null));
        writingEdit = false;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        renderer.draw(canvas, cx, cy, radius, density, hsv[2], alpha);
        // Ring around the selected colour's place on the wheel.
        float gap = WheelRenderer.gap(radius, density);
        float distance = hsv[1] * Math.max(1, density - 1) * gap;
        double angle = Math.toRadians(hsv[0]);
        markerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + (float) (distance * Math.cos(angle)), cy + (float) (distance * Math.sin(angle)),
                gap * 0.5f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float gap = WheelRenderer.gap(radius(), density);
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / gap));
        int dots = WheelRenderer.dots(ring);
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        hsv[0] = (Math.round(angle * dots / 360) % dots) * 360f / dots;
        hsv[1] = WheelRenderer.saturation(ring, density);
        changed(null);
        return true;
    }

    /** Reads the hex field: a valid colour typed into it becomes the selection. */
    private final class HexWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (writingEdit) {
                return;
            }
            String text = s.toString().trim();
            try {
                int color = Color.parseColor(text.startsWith("#") ? text : "#" + text);
                Color.colorToHSV(color, hsv);
                alpha = Color.alpha(color);
                changed(colorEdit);
            } catch (IllegalArgumentException notAColourYet) {
                // An unfinished hex leaves the colour as it is.
            }
        }
    }
}
