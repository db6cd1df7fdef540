/*
 * Stand-in for the ad service's InterstitialAd (com.google.android.gms.ads), which is not served
 * here: requests are taken, no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad. It keeps its unit id, request and listener, but no ad ever loads, so
 * {@link #isLoaded()} stays false and the listener is never called.
 */
public final class InterstitialAd {
    final Context context;

    String adUnitId;

    AdRequest request;

    AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad; none ever loads here. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** Sets the listener told when a shown ad closes. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Tells whether an ad has loaded. In this stand-in no ad ever loads, so it is always false. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad if one has loaded; none has, so this only logs. */
    public void show() {
        Log.w("Ads", "Interstitial " + adUnitId + " not shown: no ad has loaded.");
    }
}
