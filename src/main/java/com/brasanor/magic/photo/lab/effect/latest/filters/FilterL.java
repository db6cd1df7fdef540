/*
 * Darkens and mutes the image with a GPUImage filter group that applies exposure, contrast and
 * saturation in that order.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Dark and moody: less light, more contrast, muted colours. */
public class FilterL extends GPUImageFilterGroup {
    public FilterL(Context context) {
        // Exposure multiplies by 2 to the power -0.5, about 0.71, so 128 becomes about 91 before
        // contrast and saturation act.
        super(new GPUImageExposureFilter(-0.5f), new GPUImageContrastFilter(1.2f), new GPUImageSaturationFilter(0.7f));
    }
}
