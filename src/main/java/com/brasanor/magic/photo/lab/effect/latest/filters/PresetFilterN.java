/*
 * Gives a matte look with a GPUImage filter group that applies gamma, contrast and an RGB scale,
 * in that order.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

/** Matte: darker mids, flat contrast, a violet hint. */
public class PresetFilterN extends GPUImageFilterGroup {
    public PresetFilterN(Context context) {
        // Gamma 1.3 turns 0.5 into about 0.41, darkening the mids; blue is then scaled by 1.06 and
        // green by 0.95.
        super(new GPUImageGammaFilter(1.3f), new GPUImageContrastFilter(0.85f), new GPUImageRGBFilter(1.0f, 0.95f, 1.06f));
    }
}
