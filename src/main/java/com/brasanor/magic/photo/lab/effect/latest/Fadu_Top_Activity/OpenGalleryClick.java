/*
 * Opens the gallery screen on click by starting the Fadu_galleryyy activity with an explicit
 * intent. The stored Fadu_eklast activity serves as both the launching context and the caller.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Intent;
import android.view.View;

import com.brasanor.magic.photo.lab.effect.latest.Fadu_gallery.Fadu_galleryyy;

final class OpenGalleryClick implements View.OnClickListener {
    final Fadu_eklast activity;

    OpenGalleryClick(Fadu_eklast fadu_eklast) {
        activity = fadu_eklast;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Fadu_galleryyy.class));
    }
}
