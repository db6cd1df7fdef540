package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A text item on the picture: an edit field inside a border, with a delete button (top left), a
 * rotate handle (top right) and a resize handle (bottom right). It lives in a RelativeLayout and
 * is placed there by its margins. A double tap on the text starts editing; dragging the text moves
 * the item. While locked, none of the gestures act.
 */
public class TextArt extends RelativeLayout implements TextArtMarker, TextArtObserver {

    /** When true, drag, double tap, rotate, resize and delete are ignored. */
    public boolean locked = false;
    /** The view that is moved, turned, resized and removed: the TextArt itself. */
    public final RelativeLayout container;
    public final TextArtField editText;
    public final View border;
    public final ImageView deleteButton;
    public final ImageView rotateButton;
    public final ImageView resizeButton;
    final Context context;
    /** The layout holding this item, looked up by the listeners when they act. */
    RelativeLayout parentLayout;
    // Gesture state kept by the listeners between events.
    int touchX;
    int touchY;
    int initialWidth;
    int initialHeight;
    int initialLeftMargin;
    int initialTopMargin;
    float initialRotation;
    int pivotX;
    int pivotY;

    public TextArt(Context context) {
        super(context);
        this.context = context;
        container = this;
        float density = context.getResources().getDisplayMetrics().density;
        int handle = (int) (30 * density);
        setLayoutParams(new RelativeLayout.LayoutParams((int) (250 * density), (int) (160 * density)));

        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Math.max(1, (int) density), Color.WHITE, 6 * density, 4 * density);
        border = new View(context);
        border.setBackground(frame);
        addView(border, inside(handle));

        editText = new TextArtField(context);
        editText.setBackground(null);
        editText.setGravity(Gravity.CENTER);
        editText.setTextColor(Color.WHITE);
        // Not editable until a double tap; the cursor shows only while editing.
        editText.setFocusable(false);
        editText.setCursorVisible(false);
        editText.setOnTouchListener(new TextArtDragListener(this));
        editText.setOnEditorActionListener(new TextArtEditorListener(this));
        addView(editText, inside(handle));

        deleteButton = addHandle(this, android.R.drawable.ic_menu_close_clear_cancel, Color.RED, handle,
                ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP);
        deleteButton.setOnClickListener(new TextArtDeleteListener(this));
        rotateButton = addHandle(this, android.R.drawable.ic_menu_rotate, Color.BLUE, handle,
                ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP);
        rotateButton.setOnTouchListener(new TextArtRotateListener(this));
        resizeButton = addHandle(this, android.R.drawable.ic_menu_crop, Color.GREEN, handle,
                ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM);
        resizeButton.setOnTouchListener(new TextArtResizeListener(this));
    }

    /** Fills the item, leaving half a handle free on every side for the handles. */
    public static LayoutParams inside(int handle) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        return lp;
    }

    /** Adds a round handle of the given icon and colour in the corner named by the two rules. */
    public static ImageView addHandle(RelativeLayout parent, int icon, int color, int size, int rule1, int rule2) {
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(color);
        ImageView view = new ImageView(parent.getContext());
        view.setImageResource(icon);
        view.setBackground(round);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(rule1);
        lp.addRule(rule2);
        parent.addView(view, lp);
        return view;
    }

    /** Hides the border and the handles and ends the text's cursor. */
    public void hideControls() {
        border.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        resizeButton.setVisibility(View.INVISIBLE);
        editText.setCursorVisible(false);
    }

    /** Sets the text and refits its size. */
    public void setText(String text) {
        editText.setText(text);
        editText.update();
    }

    /** Sets the typeface and refits the size, as glyph widths differ between fonts. */
    public void setFont(Typeface typeface) {
        editText.setTypeface(typeface);
        editText.update();
    }

    /** Fills the glyphs with the shader (e.g. a tiled texture); null goes back to the colour. */
    public void setTextShader(Shader shader) {
        editText.getPaint().setShader(shader);
        editText.invalidate();
    }

    public void setColorText(int color) {
        editText.setTextColor(color);
    }
}
