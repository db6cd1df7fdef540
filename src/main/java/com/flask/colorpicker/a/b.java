/*
 * Builds an AlertDialog around a ColorPickerView. The private constructor creates a vertical
 * wrapper holding the picker and sets it as the dialog view, and the fluent setters record the
 * starting color, the buttons, the wheel type and the density. a() then adds the optional
 * lightness slider, alpha slider, hex field and preview to the same wrapper, as the public flags
 * say, and creates the dialog. Flags and colors must be set before a(), which reads them only
 * once, and each call of a() appends new views to that wrapper.
 */
package com.flask.colorpicker.a;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.R;
import com.flask.colorpicker.Utils;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public final class b
{
    public ColorPickerView b;

    public AlertDialog.Builder a;

    /**
     * When true, a() adds a lightness slider.
     */
    public boolean c = true;

    /**
     * When true, a() adds an alpha slider, and the hex field allows two more digits.
     */
    public boolean d_3 = true;

    /**
     * When true, a() adds the hex text field.
     */
    public boolean e = false;

    private boolean k = false;

    /**
     * Caps the preview swatches at one, since nothing shown here changes it.
     */
    private int l_2 = 1;

    private LinearLayout f;

    private LinearLayout j_2;

    private LightnessSlider g;

    private AlphaSlider h_3;

    /**
     * Slider margin in pixels, reused as the wrapper's side and bottom padding.
     */
    private int m = 0;

    /**
     * Five slots for initial colors. Only slot 0 is set here, by a(int), and a null marks the end
     * of the list.
     */
    private Integer[] n = new Integer[] {
            null,
            null,
            null,
            null,
            null
    };

    private EditText i_3;
    
    /**
     * Adding 0.5 before truncating rounds the dimension to the nearest pixel, so 12.6 becomes 13
     * and 12.4 becomes 12.
     */
    private static int a(Context context, int dimenResId) {
        return (int) (context.getResources().getDimension(dimenResId) + 0.5f);
    }
    
    /* non-public constructor, use a(Context) instead */
    private b(Context context) {
        m = a(context, R.dimen.default_slider_margin);

        final int paddingTop = a(context, R.dimen.default_slider_margin_btw_title);

        a = new AlertDialog.Builder(context, 0);

        // create wrapper layout for ColorPickerView
        f = new LinearLayout(context);
        f.setOrientation(LinearLayout.VERTICAL);
        f.setGravity(Gravity.CENTER_HORIZONTAL);
        f.setPadding(m, paddingTop, m, m);

        // Height 0 with weight 1 lets the picker take whatever vertical space is left after a()
        // appends sliders and fields below it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
        );
        lp.weight = 1f;
        
        // add ColorPickerView to wrapper
        b = new ColorPickerView(context);
        f.addView(b, lp);

        a.setView(f);
    }

    public static b a(Context context) {
        return new b(context);
    }

    public b a(int color) {
        n[0] = color;
        return this;
    }
    
    // returns half the number of leading non-null colors
    private static Integer a(Integer[] initialColors)
    {
        Integer lastColorIndex = 0;
        
        for (int index = 0; index < initialColors.length; index++)
        {
            if (initialColors[index] == null)
            {
                break;
            }

            // Counting leading non-null entries: one color gives 0, two give 1 and three give 1,
            // because (2+1)/2 truncates to 1.
            lastColorIndex = (index + 1) / 2;
        }
        
        return lastColorIndex;
    }
    
    private static int b(Integer[] initialColors)
    {
        Integer lastIndex = a(initialColors);
        // The chosen entry is unboxed to an int, so it must be non-null. For one color set through
        // a(int) that entry is slot 0.
        return (lastIndex == null) ? Color.WHITE : initialColors[lastIndex];
    }
    
    public AlertDialog a() {
        final Context context = a.getContext();
        // Passes all slots plus the index from a(Integer[]), so the picker, the sliders and the
        // hex text all start from the same entry.
        b.setInitialColors(n, a(n));

        if(c) {
            // add LightnessSlider
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    a(context, R.dimen.default_slider_height)
            );
            g = new LightnessSlider(context);
            g.setLayoutParams(lp);
            f.addView(g);
            
            b.setLightnessSlider(g);
            // The slider is wired to the picker before its color is set, so both begin at the
            // initial selection.
            g.setColor(b(n));
        }

        if(d_3) {
            // add AlphaSlider
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    a(context, R.dimen.default_slider_height)
            );
            h_3 = new AlphaSlider(context);
            h_3.setLayoutParams(lp);
            f.addView(h_3);
            b.setAlphaSlider(h_3);
            h_3.setColor(b(n));
        }

        if(e) {
            // add Color Hex EditText
            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            i_3 = (EditText) View.inflate(context, R.layout.picker_edit, null);
            i_3.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            i_3.setSingleLine();
            i_3.setVisibility(View.GONE);

            // Eight hex digits with alpha, six without, plus one extra character, giving a limit
            // of 9 or 7.
            int maxLen = (d_3 ? 8 : 6) + 1;
            i_3.setFilters(new InputFilter[] {
                new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLen)
            });
            f.addView(i_3, editTextLayoutParams);
            i_3.setText(Utils.getHexString(b(n), d_3));
            b.setColorEdit(i_3);
        }

        if(k) {
            // add Color Preview
            j_2 = (LinearLayout) View.inflate(
                context,
                R.layout.color_preview,
                null
            );
            j_2.setVisibility(View.GONE);
            f.addView(j_2);

            if (n.length == 0)
            {
                ImageView colorImageView = (ImageView) View.inflate(
                        context,
                        R.layout.color_selector,
                        null
                );
                colorImageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            else
            {
                // The l_2 bound stops the loop after one swatch, and a null slot ends it earlier.
                for (int index = 0; index < n.length && index < l_2; index++)
                {
                    if (n[index] == null) break;

                    LinearLayout colorContainer = (LinearLayout) View.inflate(
                            context,
                            R.layout.color_selector,
                            null
                    );
                    ImageView colorImageView = (ImageView) colorContainer.findViewById(R.id.image_preview);
                    colorImageView.setImageDrawable(new ColorDrawable(n[index]));
                    j_2.addView(colorContainer);
                }
            }
            
            j_2.setVisibility(View.VISIBLE);
            // The preview gets the same selected index that the picker was initialized with.
            b.setColorPreview(j_2, a(n));
        }
        
        return a.create();
    }
    
    public b a(CharSequence text, final DialogInterface.OnClickListener listener) {
        a.setNegativeButton(text, listener);
        return this;
    }
    
    public b a(CharSequence text, final ColorPickerClickListener colorPickerClickListener) {
        // The listener receives this builder as well as the caller's callback, so the positive
        // button can reach the picker's state when it is clicked.
        PositiveButtonListener clickListener = new PositiveButtonListener(this, colorPickerClickListener);
        a.setPositiveButton(text, clickListener);
        return this;
    }
    
    public b b(ColorPickerView.WHEEL_TYPE wheelType)
    {
        b.setRenderer(ColorWheelRendererBuilder.getRenderer(wheelType));
        return this;
    }
    
    public b c(int preference)
    {
        b.setDensity(preference);
        return this;
    }
}
