package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.android.volley.u;
import com.android.volley.v;
import com.android.volley.toolbox.y;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley string request that posts a like for one image id.
 */
final class LikeRequest extends y {
    final String imageId;
    final Fadu_eklast activity;

    LikeRequest(Fadu_eklast activity2, String x, v successListener, u errorListener, String imageId2) {
        super(x, successListener, errorListener);
        this.activity = activity2;
        this.imageId = imageId2;
    }

    /**
     * Form parameters sent with the request: the image id and the fixed status "like".
     */
    protected final Map c() {

        Map params = new HashMap();
        params.put("img_id", this.imageId);
        params.put("status", "like");
        return params;
    }
}
