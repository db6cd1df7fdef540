/*
 * When the save screen's interstitial closes, loads a fresh ad with the stored request so one can
 * show next time, then shares the saved image.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.google.android.gms.ads.AdListener;

final class SaveAdClosedListener extends AdListener {
    final Fadu_shareyourpic activity;

    SaveAdClosedListener(Fadu_shareyourpic activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAdClosed() {

        this.activity.exitInterstitialAd.loadAd(this.activity.exitAdRequest);
        Fadu_shareyourpic.shareImage(this.activity);
    }
}
