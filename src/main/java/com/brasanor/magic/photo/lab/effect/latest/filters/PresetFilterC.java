package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.y;

/** Sepia: grey, then tinted brown. */
public class PresetFilterC extends GPUImageFilterGroup {
    public PresetFilterC(Context context) {
        super(new y(0f), new GPUImageRGBFilter(1.1f, 0.92f, 0.72f));
    }
}
