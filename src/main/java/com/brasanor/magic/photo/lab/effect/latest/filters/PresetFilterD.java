package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.y;

/** Black and white with strong contrast. */
public class PresetFilterD extends GPUImageFilterGroup {
    public PresetFilterD(Context context) {
        super(new y(0f), new g(1.4f));
    }
}
