/*
 * Volley POST request that sends an image id and a like status as form fields.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class LikeRequest extends StringRequest {
    final String imageId;
    final Fadu_eklast activity;

    LikeRequest(Fadu_eklast activity2, String x, Response.Listener successListener, Response.ErrorListener errorListener, String imageId2) {
        super(Request.Method.POST, x, successListener, errorListener);
        this.activity = activity2;
        this.imageId = imageId2;
    }

    /**
     * Volley calls this to build the POST body; img_id comes from the constructor's last argument,
     * and status is always like.
     */
    public final Map getParams() {

        Map params = new HashMap();
        params.put("img_id", this.imageId);
        params.put("status", "like");
        return params;
    }
}
