package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.y;

/** Vintage: pale warm colours, dark corners. */
public class PresetFilterG extends GPUImageFilterGroup {
    public PresetFilterG(Context context) {
        super(new y(0.6f), new GPUImageRGBFilter(1.1f, 1.0f, 0.8f),
                new x(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f));
    }
}
