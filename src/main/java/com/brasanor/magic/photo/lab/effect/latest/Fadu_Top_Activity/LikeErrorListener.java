package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import com.android.volley.aa;
import com.android.volley.u;

/**
 * Volley error callback for a like request; errors are ignored.
 */
final class LikeErrorListener implements u {
    final Fadu_eklast activity;

    LikeErrorListener(Fadu_eklast activity2) {
        this.activity = activity2;
    }

    public final void a(aa volleyError) {
    }
}
