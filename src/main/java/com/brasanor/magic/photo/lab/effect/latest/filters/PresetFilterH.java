/*
 * Gives a dramatic look with a GPUImage filter group: contrast 1.5, then sharpen 0.5, then a black
 * vignette over the sharpened result.
 */
package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/** Dramatic: hard contrast, sharpened, dark corners. */
public class PresetFilterH extends GPUImageFilterGroup {
    public PresetFilterH(Context context) {
        // Contrast 1.5 turns 0.3 into 0.2; the vignette darkens from distance 0.35 of the centre
        // and is fully black from 0.75.
        super(new GPUImageContrastFilter(1.5f), new GPUImageSharpenFilter(0.5f),
                new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.35f, 0.75f));
    }
}
