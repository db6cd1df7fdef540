/*
 * Handles the exit screen's yes text: closes this screen and every screen below it of the app.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.view.View;

final class YesClickListener implements View.OnClickListener
{

    YesClickListener(Fadu_extact activity1)
    {
        activity = activity1;
    }

    public final void onClick(View view)
    {
        activity.finishAffinity();
    }

    final Fadu_extact activity;
}
