package com.brasanor.magic.photo.lab.effect.latest;

import android.app.Activity;

/**
 * Holds the home activity that the rating dialog is built on.
 */
public final class ActivityHolder {
    public static Activity currentActivity;
}
