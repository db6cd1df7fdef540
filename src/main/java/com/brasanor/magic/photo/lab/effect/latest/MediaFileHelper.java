package com.brasanor.magic.photo.lab.effect.latest;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes saved files known to the system's media store.
 */
public final class MediaFileHelper {

    /** Hands the file to the media scanner, so the gallery indexes it with the given MIME type. */
    public static void registerFile(Context context, File file, String mimeType) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                new String[]{mimeType}, null);
    }
}
