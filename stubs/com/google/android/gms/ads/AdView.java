/*
 * Stand-in for the ad service's banner AdView (com.google.android.gms.ads), which is not served
 * here: a View placed in layouts that takes a request but never loads an ad, so it stays blank.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner place in a layout. No ad ever loads, so it shows nothing.
 */
public final class AdView extends View {

    AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Requests a banner; none ever loads here. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
