package com.brasanor.magic.photo.lab.effect.latest.filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** No filter: leaves the image as it is (the plain filter). */
public class ResetFilter extends GPUImageFilter {
}
