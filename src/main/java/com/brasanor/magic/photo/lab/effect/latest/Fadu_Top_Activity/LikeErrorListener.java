/*
 * Error callback for the like request; its body is empty, so a failed like post produces no
 * message for the user.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LikeErrorListener implements Response.ErrorListener {
    final Fadu_eklast activity;

    LikeErrorListener(Fadu_eklast activity2) {
        this.activity = activity2;
    }

    public final void onErrorResponse(VolleyError volleyError) {
    }
}
