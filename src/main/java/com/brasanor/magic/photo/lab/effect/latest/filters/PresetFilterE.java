/*
 * Fades the image with a GPUImage filter group that applies contrast, exposure and saturation, in
 * that order.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Faded: low contrast, lifted, pale colours. */
public class PresetFilterE extends GPUImageFilterGroup {
    public PresetFilterE(Context context) {
        // Contrast 0.7 pulls values toward 0.5, so 0.2 becomes 0.29; exposure 0.2 then multiplies
        // by about 1.15.
        super(new GPUImageContrastFilter(0.7f), new GPUImageExposureFilter(0.2f), new GPUImageSaturationFilter(0.6f));
    }
}
