package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.y;

/** Vivid: strong colours and more contrast. */
public class FilterF extends GPUImageFilterGroup {
    public FilterF(Context context) {
        super(new y(1.7f), new g(1.15f));
    }
}
