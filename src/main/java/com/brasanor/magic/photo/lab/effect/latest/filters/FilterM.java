package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Green cast: green lifted over red and blue, colours a little stronger. */
public class FilterM extends GPUImageFilterGroup {
    public FilterM(Context context) {
        super(new GPUImageRGBFilter(0.9f, 1.12f, 0.9f), new GPUImageSaturationFilter(1.2f));
    }
}
