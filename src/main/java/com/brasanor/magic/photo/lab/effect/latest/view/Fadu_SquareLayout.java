/*
 * Measures a LinearLayout as a square whose side is the smaller of the two sizes the parent
 * offers, while its children are measured against the width spec in both directions.
 */
package com.brasanor.magic.photo.lab.effect.latest.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Fadu_SquareLayout extends LinearLayout {

	public Fadu_SquareLayout(Context context) {
		super(context);
	}

	public Fadu_SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@SuppressLint("NewApi") 
	public Fadu_SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Spec sizes are read regardless of mode, so 720 by 1000 gives a 720 by 720 box, and 1080
		// by 600 gives 600 by 600 although children were measured for 1080.
		int result = measuredWidth <= measuredHeight ? measuredWidth: measuredHeight;
		setMeasuredDimension(result, result);
	}
}
