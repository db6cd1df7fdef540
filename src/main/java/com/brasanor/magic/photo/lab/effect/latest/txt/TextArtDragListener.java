package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * DRAGS THE TEXT ART INSIDE ITS PARENT AND PASSES TOUCHES TO THE DOUBLE TAP HANDLER
 */
final class TextArtDragListener implements View.OnTouchListener
{
	// HOLDS THE GESTURE DETECTOR
	final GestureDetector gestureDetector;
	final TextArt textArt;

	/**
	 * CREATES GESTURE DETECTOR (DOUBLE TAP HANDLER) INSTANCE
	 */
	TextArtDragListener(TextArt textview)
	{
		textArt = textview;
		gestureDetector = new GestureDetector(textArt.context, new TextArtDoubleTapListener(this));
	}
	
	/**
	 * ON TOUCH EVENT (TOUCH / THUMB DRAG MODE) DETECTED
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// IF LOCKED THEN CONSUME THE EVENT WITHOUT MOVING
		if(textArt.locked == true)
			return textArt.locked;
		
		// GET CURRENT LAYOUT INSTANCE
		final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.container.getLayoutParams();
		
		// WHILE THE TEXT IS BEING EDITED THE EVENT IS LEFT UNCONSUMED, SO THERE IS NO DRAG AND NO
		// DOUBLE TAP CHECK.
		if(textArt.editText.isFocused())
			return false;
		else
		{
			// MASKING DROPS THE POINTER INDEX SO MULTI TOUCH ACTIONS MATCH THEIR CASES.
			switch(event.getAction() & MotionEvent.ACTION_MASK)
			{
				case MotionEvent.ACTION_UP:

					break;

				case MotionEvent.ACTION_DOWN:					
					// SIMULATE PRESS / HOVER EFFECT
					textArt.container.performClick();
					
					// MAKE CONTROLS VISIBLE
					textArt.deleteButton.setVisibility(View.VISIBLE);						
					textArt.rotateButton.setVisibility(View.VISIBLE);
					textArt.resizeButton.setVisibility(View.VISIBLE);
					textArt.border.setVisibility(View.VISIBLE);
					
					// REMEMBER TOUCH OFFSET FROM THE CURRENT MARGINS
					textArt.touchX = (int) (event.getRawX() - layoutParams.leftMargin);
					textArt.touchY = (int) (event.getRawY() - layoutParams.topMargin);
					break;
		
				case MotionEvent.ACTION_POINTER_DOWN:
					break;
		
				case MotionEvent.ACTION_POINTER_UP:
		
					break;
		
				case MotionEvent.ACTION_MOVE:
		
						// NEW MARGIN IS RAW POSITION MINUS THE DOWN OFFSET. E.G. DOWN AT RAW X 300
						// WITH LEFT MARGIN 100 STORES 200, AND MOVING TO 350 GIVES LEFT MARGIN
						// 150.
						int x_cord = (int) event.getRawX();
						int y_cord = (int) event.getRawY();
						textArt.parentLayout = (RelativeLayout) textArt.getParent();						
						
						// A MOVE ON AN AXIS IS ACCEPTED ONLY WHILE MORE THAN A THIRD OF THE
						// CONTAINER STAYS INSIDE THE PARENT. E.G. WIDTH 300 ALLOWS LEFT MARGINS
						// ABOVE -200 AND BELOW PARENT WIDTH MINUS 100. OTHERWISE THE OLD MARGIN IS
						// KEPT.
						if((x_cord - textArt.touchX) > -(textArt.container.getWidth()*2/3) && (x_cord - textArt.touchX) < textArt.parentLayout.getWidth() - (textArt.container.getWidth()/3))
							layoutParams.leftMargin = x_cord - textArt.touchX;

						if((y_cord - textArt.touchY) > -(textArt.container.getHeight()*2/3) && (y_cord - textArt.touchY) < textArt.parentLayout.getHeight() - (textArt.container.getHeight()/3))								
							layoutParams.topMargin = y_cord	- textArt.touchY;							
		
						// LARGE NEGATIVE RIGHT AND BOTTOM MARGINS LET THE CONTAINER PASS THE
						// PARENT EDGES WITHOUT BEING SQUEEZED.
						layoutParams.rightMargin = -1000;
						layoutParams.bottomMargin = -1000;
						textArt.container.setLayoutParams(layoutParams);
										
						break;
		
			}
			
			// REDRAW CONTAINER
			textArt.container.invalidate();
			
			// PASS THE EVENT TO THE GESTURE DETECTOR (DOUBLE TAP)
			return gestureDetector.onTouchEvent(event);
		}
	}
}
