/*
 * Stand-in for the ad service's InterstitialAd (com.google.android.gms.ads), which is not served
 * here: the named API over the same plain interstitial as h; no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad under its plain names; see {@link h}.
 */
public final class InterstitialAd extends h {

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void setAdListener(a_2 listener) {
        a(listener);
    }

    public void show() {
        a();
    }
}
