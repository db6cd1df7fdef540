/*
 * Sharpens with strength 1.0 and then applies contrast 1.1 to the sharpened result, in one
 * GPUImage filter group.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/** Crisp: strongly sharpened, a little more contrast. */
public class PresetFilterO extends GPUImageFilterGroup {
    public PresetFilterO(Context context) {
        // Contrast 1.1 moves 0.9 to 0.94, so edges that sharpening lifted are pushed a little
        // further.
        super(new GPUImageSharpenFilter(1.0f), new GPUImageContrastFilter(1.1f));
    }
}
