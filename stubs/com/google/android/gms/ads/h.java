/*
 * Stand-in for the ad service's InterstitialAd under its obfuscated name h
 * (com.google.android.gms.ads), which is not served here: requests are taken, no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad. It keeps its unit id, request and listener, but no ad ever loads, so
 * {@code a.a()} stays false and the listener is never called.
 */
public class h {
    /** Load state: {@code a.a()} says whether an ad is ready. */
    public final LoadState a = new LoadState();

    final Context context;

    String adUnitId;

    AdRequest request;

    a_2 listener;

    public h(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad; none ever loads here. */
    public void a(AdRequest request) {
        this.request = request;
    }

    /** Sets the listener told when a shown ad closes. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad if one has loaded; none has, so this only logs. */
    public void a() {
        Log.w("Ads", "Interstitial " + adUnitId + " not shown: no ad has loaded.");
    }
}
