/*
 * Brightens the image with a GPUImage filter group that applies exposure, gamma and saturation, in
 * that order.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Bright and airy: more light, softer colours. */
public class PresetFilterJ extends GPUImageFilterGroup {
    public PresetFilterJ(Context context) {
        // Exposure 0.35 multiplies by about 1.27; gamma raises each channel to the power 0.8, so
        // 0.5 becomes about 0.57.
        super(new GPUImageExposureFilter(0.35f), new GPUImageGammaFilter(0.8f), new GPUImageSaturationFilter(0.85f));
    }
}
