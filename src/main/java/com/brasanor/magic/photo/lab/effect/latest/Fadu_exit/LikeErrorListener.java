/*
 * Receives errors from the like request. onErrorResponse has an empty body, so failures pass
 * silently.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LikeErrorListener
    implements Response.ErrorListener
{

    LikeErrorListener(Fadu_extact activity1)
    {
        activity = activity1;
    }

    public final void onErrorResponse(VolleyError error)
    {
    }

    final Fadu_extact activity;
}
