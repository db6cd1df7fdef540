/*
 * Makes a sepia tone with a GPUImage filter group: saturation 0 first greys each pixel, then an
 * RGB scale tints it.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Sepia: grey, then tinted brown. */
public class PresetFilterC extends GPUImageFilterGroup {
    public PresetFilterC(Context context) {
        // The order matters, because greying after the tint would wipe it out; grey 128 becomes
        // about 141, 118, 92.
        super(new GPUImageSaturationFilter(0f), new GPUImageRGBFilter(1.1f, 0.92f, 0.72f));
    }
}
