/*
 * Handles the exit screen's rate text: opens this app's store page.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener
{

    RateClickListener(Fadu_extact activity1)
    {
        activity = activity1;
    }

    public final void onClick(View view)
    {
        // The store link is built from the running package name, so it follows whatever id the app
        // is installed under. The Intent goes out as an implicit ACTION_VIEW.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    final Fadu_extact activity;
}
