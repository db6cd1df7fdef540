package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.i;

/** Crisp: strongly sharpened, a little more contrast. */
public class PresetFilterO extends GPUImageFilterGroup {
    public PresetFilterO(Context context) {
        super(new i(1.0f), new g(1.1f));
    }
}
