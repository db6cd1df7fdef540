package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.x;

/** Golden hour: warm, a little brighter, orange corners. */
public class PresetFilterR extends GPUImageFilterGroup {
    public PresetFilterR(Context context) {
        super(new GPUImageRGBFilter(1.15f, 1.05f, 0.78f), new n(0.1f),
                new x(new PointF(0.5f, 0.5f), new float[]{0.4f, 0.2f, 0f}, 0.4f));
    }
}
