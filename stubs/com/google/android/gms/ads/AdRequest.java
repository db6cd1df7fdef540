/*
 * Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which is not served here:
 * a plain request object; no ad is ever fetched with it.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad, made by {@link Builder}.
 */
public class AdRequest {

    /**
     * Builds requests.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
