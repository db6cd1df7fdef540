package com.brasanor.magic.photo.lab.effect.latest.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.y;

/** Dark and moody: less light, more contrast, muted colours. */
public class FilterL extends GPUImageFilterGroup {
    public FilterL(Context context) {
        super(new n(-0.5f), new g(1.2f), new y(0.7f));
    }
}
