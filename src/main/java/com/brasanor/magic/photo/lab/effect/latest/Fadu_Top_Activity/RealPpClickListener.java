/*
 * Bound to one Fadu_eklast instance, which serves both as the context for the explicit Intent and
 * as the activity that starts it.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Intent;
import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.Fadu_exit.Fadu_extdt;

/**
 * Home's privacy text: opens Fadu_extdt, which shows the privacy policy.
 */
final class RealPpClickListener implements View.OnClickListener {
    final Fadu_eklast activity;

    RealPpClickListener(Fadu_eklast fadu_eklast) {
        activity = fadu_eklast;
    }

    @Override
    public final void onClick(View view) {
        // The Intent carries no extras or flags.
        activity.startActivity(new Intent(activity, Fadu_extdt.class));
    }
}
