package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * REMOVES THE TEXT ART FROM ITS PARENT ON CLICK
 */
final class TextArtDeleteListener implements View.OnClickListener
{
	/**
	 * A LOCKED TEXT ART IGNORES CLICKS. OTHERWISE THE CONTAINER, NOT THE TEXT ART ITSELF, IS
	 * REMOVED FROM THE TEXT ART'S PARENT.
	 */
	final TextArt textArt;
	
	TextArtDeleteListener(TextArt textview)
	{
		textArt = textview;
	}
	
	/**
	 * REMOVES THIS VIEW ONCLICK LISTENER
	 */	
	@Override
	public void onClick(View paramView)
	{
		// IF LOCKED THEN DO NOTHING
		if (textArt.locked == true)
			return;
		
		// GET PARENT OF THIS TEXT ART
		textArt.parentLayout = (RelativeLayout) textArt.getParent();
		
		// SIMULATES CLICK / HOVER EFFECT
		textArt.parentLayout.performClick();
		
		// REMOVE THE CONTAINER FROM THE PARENT
		textArt.parentLayout.removeView(textArt.container);
	}
}
