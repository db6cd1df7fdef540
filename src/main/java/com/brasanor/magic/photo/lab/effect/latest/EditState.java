package com.brasanor.magic.photo.lab.effect.latest;

import android.graphics.Bitmap;

/**
 * Bitmaps handed between the photo pick, the editor, its processing tasks and the share screen.
 */
public final class EditState {
    /** The picked photo, scaled by the editor; a filter pass replaces it with its result. */
    public static Bitmap sourceBitmap;
    /** The last adjustment result, which the next adjustment builds on; null until one ran. */
    public static Bitmap savedState;
    /** The image an adjustment pass is working on. */
    public static Bitmap currentState;
    /** The captured picture that the share screen shows, saves and sends. */
    public static Bitmap editedBitmap;
}
