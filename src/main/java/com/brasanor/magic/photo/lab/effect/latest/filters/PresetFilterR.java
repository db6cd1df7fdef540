/*
 * Gives a golden-hour look with a GPUImage filter group: a warm RGB scale, exposure 0.1, then an
 * orange vignette.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/** Golden hour: warm, a little brighter, orange corners. */
public class PresetFilterR extends GPUImageFilterGroup {
    public PresetFilterR(Context context) {
        // Exposure 0.1 multiplies by about 1.07; the vignette mixes toward 102, 51, 0 from
        // distance 0.4 to 0.75 of the centre.
        super(new GPUImageRGBFilter(1.15f, 1.05f, 0.78f), new GPUImageExposureFilter(0.1f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.4f, 0.2f, 0f}, 0.4f, 0.75f));
    }
}
