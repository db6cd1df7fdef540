package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * The edit field of a TextArt. Its text size always follows its box: update() picks the largest
 * size at which every line fits the width and all lines fit the height.
 */
public class TextArtField extends EditText {

    public TextArtField(Context context) {
        super(context);
    }

    /**
     * Refits the text size to the current box. Does nothing before the field has been laid out.
     */
    public void update() {
        int w = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int h = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        String[] lines = getText().toString().split("\n", -1);
        TextPaint paint = new TextPaint(getPaint());
        // Binary search for the largest fitting size in whole pixels, at least 1.
        int low = 1;
        int high = h;
        while (low < high) {
            int mid = (low + high + 1) / 2;
            paint.setTextSize(mid);
            float widest = 0;
            for (String line : lines) {
                widest = Math.max(widest, paint.measureText(line));
            }
            if (widest <= w && paint.getFontSpacing() * lines.length <= h) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        if (getTextSize() != low) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
        }
    }

    /** A new box (after a resize has been laid out) refits the text. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    /** Typed text refits too, so longer text shrinks to stay inside. */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        update();
    }
}
