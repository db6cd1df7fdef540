/*
 * Builds a cool look as a GPUImage filter group, which runs its filters in the order given: a
 * per-channel RGB scale, then saturation 1.1.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Cool: blue lifted, red lowered, colours a little stronger. */
public class FilterB extends GPUImageFilterGroup {
    public FilterB(Context context) {
        // Red 200 becomes 170 and blue 100 becomes 118; green stays at scale 1.0.
        super(new GPUImageRGBFilter(0.85f, 1.0f, 1.18f), new GPUImageSaturationFilter(1.1f));
    }
}
