/*
 * Tints the image rose with one per-channel RGB scale in a GPUImage filter group.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/** Rose: red and blue lifted over green. */
public class PresetFilterP extends GPUImageFilterGroup {
    public PresetFilterP(Context context) {
        // A grey pixel of 100, 100, 100 becomes 112, 88, 110.
        super(new GPUImageRGBFilter(1.12f, 0.88f, 1.1f));
    }
}
