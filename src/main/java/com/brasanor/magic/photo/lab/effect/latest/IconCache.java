package com.brasanor.magic.photo.lab.effect.latest;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * In-memory cache of the promo icons by URL, for the grids' Volley ImageLoader.
 */
final class IconCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    IconCache() {
        super(24);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
