/*
 * Stand-in for the load state an interstitial of the ad service (com.google.android.gms.ads)
 * keeps in its field a; the service is not served here.
 */
package com.google.android.gms.ads;

/**
 * Whether an interstitial has an ad ready to show.
 */
public final class LoadState {

    /**
     * Tells whether an ad has loaded. In this stand-in no ad ever loads, so it is always false.
     */
    public boolean a() {
        return false;
    }
}
