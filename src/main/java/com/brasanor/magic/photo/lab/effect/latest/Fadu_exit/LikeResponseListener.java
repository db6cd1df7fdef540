/*
 * Receives the like request's response. onResponse has an empty body, so the result is ignored.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import com.android.volley.Response;

final class LikeResponseListener implements Response.Listener
{

    LikeResponseListener(Fadu_extact activity1)
    {
        activity = activity1;
    }

    public final void onResponse(Object obj)
    {
    }

    final Fadu_extact activity;
}
