/*
 * Success callback for the like request; its empty body ignores the server's reply.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.android.volley.Response;

final class LikeSuccessListener implements Response.Listener {
    final Fadu_eklast activity;

    LikeSuccessListener(Fadu_eklast activity2) {
        this.activity = activity2;
    }

    public final void onResponse(Object response) {
    }
}
