/*
 * Stand-in for the ad service's AdRequest.Builder under its obfuscated name e
 * (com.google.android.gms.ads), which is not served here.
 */
package com.google.android.gms.ads;

/**
 * Builds ad requests; a() is build().
 */
public final class e {
    public d a() {
        return new d();
    }
}
