/*
 * On a tap in the promoted-app list, opens the item's store page with a VIEW intent built from its
 * package name, then posts a like for the item's id.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Intent;
import android.net.Uri;

import com.brasanor.magic.photo.lab.effect.latest.AppItem;

final class PlayStoreOpenListener implements MoreAppsItemClickListener {
    final LoadAppsTask task;

    PlayStoreOpenListener(LoadAppsTask asyncTaskLoadAppsList) {
        this.task = asyncTaskLoadAppsList;
    }

    public final void onItemClick(int position) {

        // The position indexes the static Fadu_eklast.galleryItems list as it stands at tap time.
        AppItem item = (AppItem) Fadu_eklast.galleryItems.get(position);
        String urlNew = item.packageName;
        int id = item.id;
        Intent intent = new Intent("android.intent.action." + "VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + urlNew));
        this.task.activity.startActivity(intent);
        Fadu_eklast.postLikeCount(this.task.activity, id);
    }
}
