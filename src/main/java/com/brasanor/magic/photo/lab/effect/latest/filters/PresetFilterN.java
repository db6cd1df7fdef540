package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.h;

/** Matte: darker mids, flat contrast, a violet hint. */
public class PresetFilterN extends GPUImageFilterGroup {
    public PresetFilterN(Context context) {
        super(new h(1.3f), new g(0.85f), new GPUImageRGBFilter(1.0f, 0.95f, 1.06f));
    }
}
