/*
 * Gives black and white with a GPUImage filter group: saturation 0 greys the image, then contrast
 * 1.4 spreads it.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Black and white with strong contrast. */
public class PresetFilterD extends GPUImageFilterGroup {
    public PresetFilterD(Context context) {
        // Contrast acts around 0.5, so 0.3 becomes 0.22 and 0.7 becomes 0.78.
        super(new GPUImageSaturationFilter(0f), new GPUImageContrastFilter(1.4f));
    }
}
