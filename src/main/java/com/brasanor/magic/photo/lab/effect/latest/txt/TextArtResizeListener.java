package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RESIZES THE TEXT ART BY DRAGGING
 */
final class TextArtResizeListener implements View.OnTouchListener
{
	final TextArt textArt;
	
	TextArtResizeListener(TextArt textview)
	{
		textArt = textview;
	}

	/**
	 * ON TOUCH EVENT LISTENER 
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// IF LOCKED THEN CONSUME THE EVENT WITHOUT RESIZING
		if(textArt.locked == true)
			return textArt.locked;
		
		// GET ABSOLUTE RAW PIXELS POSITION IN WITH RESPECT TO SCREEN X & Y
		int x, y;
		x = (int) event.getRawX();
		y = (int) event.getRawY();
		
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.container.getLayoutParams();
		
		// THE FIRST SWITCH RECORDS THE START STATE AND LIFTS, AND THE SECOND HANDLES MOVES.
		switch((event.getAction() & MotionEvent.ACTION_MASK))
		{
			case MotionEvent.ACTION_DOWN:
			
				// CLEARING FOCUS LETS THE DRAG LISTENER MOVE THE TEXT AGAIN.
				textArt.editText.clearFocus();
				textArt.touchX = x;
				textArt.touchY = y;
				
				// EVERY MOVE IS MEASURED FROM THESE DOWN VALUES, NOT FROM THE PREVIOUS MOVE.
				textArt.initialWidth = textArt.container.getWidth();
				textArt.initialHeight = textArt.container.getHeight();
				
				// GET PARAMETERS OF LAYOUT
				int location[] = new int[2];
				textArt.container.getLocationOnScreen(location);
				textArt.initialLeftMargin = layoutParams.leftMargin;
				textArt.initialTopMargin = layoutParams.topMargin;
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_UP:
			// EVERY POINTER CHANGE AND LIFT FIRES THE CONTAINER'S LONG CLICK LISTENER.
			case MotionEvent.ACTION_UP:
				// TRIGGER THE LONG CLICK LISTENER OF THE CONTAINER
				textArt.container.performLongClick();
				break;
		}
		
		switch(event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_MOVE:
				
				// ANGLE OF THE DRAG DIRECTION
				float rotationAngle = (float) Math.toDegrees(Math.atan2(y - textArt.touchY, x - textArt.touchX));

				// ATAN2 GIVES -180 TO 180 DEGREES, SO NEGATIVES ARE SHIFTED INTO 0 TO 360. E.G.
				// -90 BECOMES 270.
				if(rotationAngle < 0)
				{
					rotationAngle = 360.0f + rotationAngle;
				}
				
				// PROJECT THE DRAG ONTO THE ROTATED AXES OF THE CONTAINER
				int xdiff = (int) (x - textArt.touchX);
				int ydiff = (int) (y - textArt.touchY);
				// SUBTRACTING THE CONTAINER ROTATION MEASURES THE DRAG ALONG THE CONTAINER'S OWN
				// WIDTH AND HEIGHT AXES.
				double dragLength = Math.sqrt((xdiff*xdiff)+(ydiff*ydiff));
				xdiff = (int) (dragLength * Math.cos(Math.toRadians(rotationAngle - textArt.container.getRotation())));
				ydiff = (int) (dragLength * Math.sin(Math.toRadians(rotationAngle - textArt.container.getRotation())));

				// GET NEW WIDTH (SIZE) PARAMETERS & MARGINS
				int newWidth = textArt.initialWidth + (2 * xdiff);
				int newHeight = textArt.initialHeight + (2 * ydiff);

				// RESIZE VIA SETTING LAYOUT PARAMETERS & MARGINS
				if (newWidth > 150)
				{
					// WIDTH GROWS BY TWICE THE DRAG AND THE MARGIN MOVES BACK BY ONE DRAG, SO THE
					// CENTER STAYS. E.G. DRAG 20 ON WIDTH 200 AT MARGIN 100 GIVES WIDTH 240 AT
					// MARGIN 80.
					layoutParams.width = newWidth;				
					layoutParams.leftMargin = (int) (textArt.initialLeftMargin - xdiff);					
				}
	
				// EACH AXIS KEEPS ITS LAST SIZE WHEN THE NEW ONE WOULD BE 150 PIXELS OR LESS.
				if (newHeight > 150)
				{
					layoutParams.height = newHeight;
					layoutParams.topMargin = (int) (textArt.initialTopMargin - ydiff);
				}

				// APPLY ON CONTAINER
				textArt.container.setLayoutParams(layoutParams);

				// REFRESH CONTAINER
				textArt.container.invalidate();
	
				break;
		}
		
		// REFRESH CONTAINER, TEXTVIEW AND ENTIRE MAIN LAYOUT
		textArt.container.invalidate();		
		textArt.editText.update();
		textArt.editText.invalidate();		
		textArt.invalidate();
		
		// ALWAYS CONSUMED SO THE FOLLOWING MOVE EVENTS KEEP COMING TO THIS HANDLE.
		return true;
	}
}
