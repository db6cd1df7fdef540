package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.t;

/** Opposite colours: turned half way round the colour wheel. */
public class PresetFilterQ extends GPUImageFilterGroup {
    public PresetFilterQ(Context context) {
        super(new t(180f));
    }
}
