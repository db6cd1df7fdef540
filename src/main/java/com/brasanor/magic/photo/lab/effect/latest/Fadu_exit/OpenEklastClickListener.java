/*
 * Handles the exit screen's no text. It starts the Fadu_eklast screen and then finishes the exit
 * screen.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.content.Intent;
import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.Fadu_eklast;

final class OpenEklastClickListener implements android.view.View.OnClickListener
{

    OpenEklastClickListener(Fadu_extact activity1)
    {
        activity = activity1;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, Fadu_eklast.class);
        activity.startActivity(intent);
        // finish removes the exit screen from the back stack, so going back from the new screen
        // does not return here.
        activity.finish();
    }

    final Fadu_extact activity;
}
