package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.y;

/** Faded: low contrast, lifted, pale colours. */
public class PresetFilterE extends GPUImageFilterGroup {
    public PresetFilterE(Context context) {
        super(new g(0.7f), new n(0.2f), new y(0.6f));
    }
}
