package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

/** Opposite colours: turned half way round the colour wheel. */
public class PresetFilterQ extends GPUImageFilterGroup {
    public PresetFilterQ(Context context) {
        super(new GPUImageHueFilter(180f));
    }
}
