/*
 * Chains saturation 1.7, then contrast 1.15, in one GPUImage filter group; contrast scales each
 * channel's distance from mid-grey, so 0.8 becomes 0.845.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Vivid: strong colours and more contrast. */
public class FilterF extends GPUImageFilterGroup {
    public FilterF(Context context) {
        super(new GPUImageSaturationFilter(1.7f), new GPUImageContrastFilter(1.15f));
    }
}
