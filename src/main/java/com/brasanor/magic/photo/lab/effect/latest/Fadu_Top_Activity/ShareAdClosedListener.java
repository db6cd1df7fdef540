/*
 * After its interstitial closes, opens the Fadu_eklast screen with CLEAR_TOP, which removes
 * activities above an existing instance, and finishes the share screen.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class ShareAdClosedListener extends AdListener {
    final Fadu_shareyourpic activity;

    ShareAdClosedListener(Fadu_shareyourpic activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAdClosed() {

        Intent intent = new Intent(this.activity, Fadu_eklast.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
