/*
 * Gives a vintage look with a GPUImage filter group: saturation 0.6, then a warm RGB scale, then a
 * black vignette.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Vintage: pale warm colours, dark corners. */
public class PresetFilterG extends GPUImageFilterGroup {
    public PresetFilterG(Context context) {
        // The vignette is centred at texture point 0.5, 0.5 and fades to black from distance 0.3
        // to 0.75, so corners, about 0.71 away, come out nearly black.
        super(new GPUImageSaturationFilter(0.6f), new GPUImageRGBFilter(1.1f, 1.0f, 0.8f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f));
    }
}
