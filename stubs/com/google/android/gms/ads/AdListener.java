/*
 * Stand-in for the ad service's AdListener (com.google.android.gms.ads), which is not served here.
 */
package com.google.android.gms.ads;

/**
 * Listener of an interstitial ad.
 */
public abstract class AdListener {

    /**
     * Called when a shown ad is closed.
     */
    public void onAdClosed() {
    }
}
