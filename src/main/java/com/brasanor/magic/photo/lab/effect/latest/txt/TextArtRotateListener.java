package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * ROTATES THE TEXT ART BY DRAGGING AROUND ITS CENTER
 */
final class TextArtRotateListener implements View.OnTouchListener
{
	final TextArt textArt;
	
	TextArtRotateListener(TextArt textview)
	{
		textArt = textview;
	}

	/**
	 * ON TOUCH EVENT LISTENER 
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// IF LOCKED THEN CONSUME THE EVENT WITHOUT ROTATING
		if(textArt.locked == true)
			return textArt.locked;
		
		// GET LAYOUT PARAMETERS
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.container.getLayoutParams();	
		textArt.parentLayout = (RelativeLayout) textArt.getParent();
		
		// GET RAWX AND RAWY
		final int rawX = (int) event.getRawX();
		final int rawY = (int) event.getRawY();
		
		// TOUCH POSITION RELATIVE TO THE PARENT
		int[] location = new int[2];
		// RAW POSITION MINUS THE PARENT'S SCREEN POSITION GIVES PARENT COORDINATES, THE SAME SPACE
		// AS THE MARGINS USED FOR THE PIVOT.
		textArt.parentLayout.getLocationOnScreen(location);
		final int x = rawX - location[0];
		final int y = rawY - location[1];
		
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			
				textArt.editText.clearFocus();
				
	            textArt.initialRotation = textArt.container.getRotation();
	            textArt.pivotX = layoutParams.leftMargin + (textArt.getWidth()) / 2;
	            textArt.pivotY = layoutParams.topMargin + (textArt.getHeight()) / 2;

	            textArt.touchX = x - textArt.pivotX ;
	            // Y IS FLIPPED SO UP IS POSITIVE, AS ATAN2 EXPECTS.
	            textArt.touchY = textArt.pivotY - y;
				break;
	
			case MotionEvent.ACTION_MOVE:

					int xc = textArt.pivotY - y;
					
					// START ANGLE MINUS CURRENT ANGLE IS POSITIVE FOR CLOCKWISE DRAGS, MATCHING
					// SETROTATION. E.G. FROM STRAIGHT UP (90) TO RIGHT (0) GIVES 90.
					double angleDifference = Math.toDegrees(Math.atan2(textArt.touchY, textArt.touchX)) - Math.toDegrees(Math.atan2(xc, x - textArt.pivotX));
					int angle = (int) angleDifference;
					// NEGATIVES WRAP INTO 0 TO 360, AND THE MODULO KEEPS THE FINAL ROTATION BELOW
					// 360.
					if (angle < 0)
					angle += 360;
	
					// SET HARDWARE LAYER FOR THIS BEFORE DRAWING
					textArt.container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
					// ROTATE THE CONTAINER BY THE DRAGGED ANGLE
					textArt.container.setRotation((textArt.initialRotation + angle) % 360);
	
					break;
		}
		
		// REFRESH BOTH CONTAINER AND TEXTVIEW
		textArt.container.invalidate();
		textArt.editText.invalidate();
		
		// UPDATE THE TEXTVIEW
		textArt.editText.update();
		
		// COMPLETELY CONSUME THIS TOUCH EVENT
		return true;
	}
}
