/*
 * Warms the image with a GPUImage filter group: a per-channel RGB scale first, then contrast 1.1
 * on the scaled result.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

/** Warm: red lifted, blue lowered, a little more contrast. */
public class PresetFilterA extends GPUImageFilterGroup {
    public PresetFilterA(Context context) {
        // Red 200 becomes 230 and blue 200 becomes 164, while green keeps its value.
        super(new GPUImageRGBFilter(1.15f, 1.0f, 0.82f), new GPUImageContrastFilter(1.1f));
    }
}
