package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.h;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.y;

/** Bright and airy: more light, softer colours. */
public class PresetFilterJ extends GPUImageFilterGroup {
    public PresetFilterJ(Context context) {
        super(new n(0.35f), new h(0.8f), new y(0.85f));
    }
}
