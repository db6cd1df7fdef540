package com.brasanor.magic.photo.lab.effect.latest.txt;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * CUSTOM ON EDITOR ACTION LISTENER
 */
final class TextArtEditorListener implements TextView.OnEditorActionListener
{
	/**
	 * FALSE LEAVES EVERY EDITOR ACTION UNHANDLED HERE, SO THE PLATFORM DEFAULT RUNS.
	 */
	final TextArt textArt;
	
	TextArtEditorListener(TextArt textview)
	{
		textArt = textview;
	}

	/**
	 * ON EDITOR ACTION
	 */
	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
	{
		// EDITOR ACTIONS ARE LEFT TO THE DEFAULT HANDLING
		return false;
	}
}
