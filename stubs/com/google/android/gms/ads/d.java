/*
 * Stand-in for the ad service's AdRequest under its obfuscated name d
 * (com.google.android.gms.ads), which is not served here.
 */
package com.google.android.gms.ads;

/**
 * An ad request as the share screen names it; built by {@link e#a()}.
 */
public final class d extends AdRequest {
}
