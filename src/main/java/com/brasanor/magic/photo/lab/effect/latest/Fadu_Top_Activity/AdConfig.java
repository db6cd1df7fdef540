/*
 * Global ad switch and ad unit identifier that other screens read statically.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

public final class AdConfig {
    public static boolean adEnabled = true;
    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
