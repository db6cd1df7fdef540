/*
 * Volley POST request built on StringRequest that sends a like for one entry. It keeps the id given
 * at construction for use in getParams.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class LikeRequest extends StringRequest
{

    LikeRequest(Fadu_extact activity1, String s, Response.Listener listener, Response.ErrorListener errorListener, String s1)
    {
        super(Request.Method.POST, s, listener, errorListener);
        activity = activity1;
        imageId = s1;
    }

    /**
     * Builds a new map on every call with two entries: img_id set to the stored id, and status
     * fixed to like.
     */
    public final Map getParams()
    {
        Map map = new HashMap();
        map.put("img_id", imageId);
        map.put("status", "like");
        return map;
    }

    final Fadu_extact activity;
    final String imageId;
}
