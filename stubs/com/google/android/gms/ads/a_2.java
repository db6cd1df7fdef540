/*
 * Stand-in for the ad service's AdListener under its obfuscated name a_2
 * (com.google.android.gms.ads), which is not served here.
 */
package com.google.android.gms.ads;

/**
 * Listener of an interstitial ad.
 */
public abstract class a_2 {

    /**
     * Called when a shown ad is closed.
     */
    public abstract void a();
}
