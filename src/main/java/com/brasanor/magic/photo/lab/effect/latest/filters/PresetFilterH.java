package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;
import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.i;
import jp.co.cyberagent.android.gpuimage.x;

/** Dramatic: hard contrast, sharpened, dark corners. */
public class PresetFilterH extends GPUImageFilterGroup {
    public PresetFilterH(Context context) {
        super(new g(1.5f), new i(0.5f),
                new x(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.35f));
    }
}
