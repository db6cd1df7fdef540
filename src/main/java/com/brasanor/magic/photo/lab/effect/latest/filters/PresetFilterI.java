/*
 * Turns every colour 40 degrees round the hue circle with a single hue filter in a GPUImage group.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

/** Colours turned 40 degrees round the colour wheel. */
public class PresetFilterI extends GPUImageFilterGroup {
    public PresetFilterI(Context context) {
        // The angle is given in degrees.
        super(new GPUImageHueFilter(40f));
    }
}
