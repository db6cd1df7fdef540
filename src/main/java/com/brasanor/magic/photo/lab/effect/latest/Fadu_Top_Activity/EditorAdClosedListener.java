/*
 * After the editor's interstitial ad closes, flattens the edit and opens the share screen. Empty
 * text views are removed, sticker controls are hidden, the save layout is captured to a bitmap,
 * and that bitmap is handed over before the share activity starts.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Intent;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.Faduclipboard.Fadu_Stickart;
import com.google.android.gms.ads.AdListener;

final class EditorAdClosedListener extends AdListener {
    final Fadu_photo_editing activity;

    EditorAdClosedListener(Fadu_photo_editing activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAdClosed() {

        activity.removeEmptyTextViews();
        for (int index=0;index<activity.imageContainer.getChildCount();index++)
        {
            if (activity.imageContainer.getChildAt(index) instanceof Fadu_Stickart) {
                ((Fadu_Stickart) activity.imageContainer.getChildAt(index)).hideControls();
            }
        }

        // The capture runs after the cleanup above so sticker controls and empty text views stay
        // out of the saved bitmap.
        activity.savedBitmap = Fadu_photo_editing.captureView(activity.saveLayout);

        Intent intent = new Intent(this.activity, Fadu_shareyourpic.class);
        // The bitmap travels in a static field, not the intent, and must be set before
        // startActivity so the share screen finds it.
        EditState.editedBitmap = activity.savedBitmap;

        this.activity.startActivity(intent);
    }
}
