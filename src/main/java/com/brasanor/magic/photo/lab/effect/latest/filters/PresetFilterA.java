package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.g;

/** Warm: red lifted, blue lowered, a little more contrast. */
public class PresetFilterA extends GPUImageFilterGroup {
    public PresetFilterA(Context context) {
        super(new GPUImageRGBFilter(1.15f, 1.0f, 0.82f), new g(1.1f));
    }
}
