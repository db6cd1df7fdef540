package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.google.android.gms.ads.a_2;

/**
 * Ad callback that loads the exit ad again with the stored request, then moves to the next screen.
 */
final class SaveAdClosedListener extends a_2{
    final Fadu_shareyourpic activity;

    SaveAdClosedListener(Fadu_shareyourpic activity2) {
        this.activity = activity2;
    }

    public final void a() {

        this.activity.exitInterstitialAd.a(this.activity.exitAdRequest);
        Fadu_shareyourpic.shareImage(this.activity);
    }
}
