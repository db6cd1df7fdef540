package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brasanor.magic.photo.lab.effect.latest.R;

/**
 * ENABLES TEXT EDITING ON DOUBLE TAP
 */
final class TextArtDoubleTapListener extends GestureDetector.SimpleOnGestureListener
{

	final TextArtDragListener dragListener;

	TextArtDoubleTapListener(TextArtDragListener arttextview)
	{
		super();
		dragListener = arttextview;
	}
	
	/**
	 * ON DOUBLE TAP (DOUBLE CLICK)
	 */
	@Override
	public boolean onDoubleTap(MotionEvent e)
	{
		// MAKE TEXT READY FOR EDITING
		dragListener.textArt.editText.setFocusable(true);
		// FOCUSABLE IN TOUCH MODE LETS A TOUCH FOCUS THE TEXT. ONCE IT IS FOCUSED, THE DRAG
		// LISTENER STOPS MOVING IT.
		dragListener.textArt.editText.setFocusableInTouchMode(true);
		dragListener.textArt.editText.setClickable(true);
		dragListener.textArt.editText.setSelected(true);
		dragListener.textArt.editText.setCursorVisible(true);
		
		// IF TEXT STILL HAVE "DOUBLE CLICK TO EDIT" THEN JUST REMOVE THEM FOR EDITING NOW
		if(	dragListener.textArt.editText.getText().toString().equals(dragListener.textArt.context.getResources().getString(R.string.txt_double_tap_to_edit)))
			dragListener.textArt.editText.setText("");
		
		// FALSE DOES NOT MARK THE DOUBLE TAP AS HANDLED IN THE DETECTOR RESULT.
		return false;
	}
}
