/*
 * When a grid item is tapped, opens the store details page for that entry's package name from the
 * static apps list. It then sends a like report for the entry's id through a Volley request queue.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.content.Intent;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.brasanor.magic.photo.lab.effect.latest.AppInfo;

final class AppItemOpenListener implements OnAppItemClickListener
{

    AppItemOpenListener(Fadu_extact activity1)
    {
        activity = activity1;
    }

    public final void onItemClick(int i)
    {
        // The position i is used directly as an index into apps, so it must fall within the list
        // size.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder("http://play.google.com/store/apps/details?id=")).append(((AppInfo)Fadu_extact.apps.get(i)).packageName).toString()));
        // Two launch flags are added before the view intent starts.
        intent.addFlags(0x10000000);
        intent.addFlags(0x4000000);
        activity.startActivity(intent);
        // report the click to the like counter
        String s = String.valueOf(((AppInfo)Fadu_extact.apps.get(i)).id);
        // The entry's numeric id is sent as a string. The response and error listeners built here
        // both ignore what they receive.
        LikeRequest likerequest = new LikeRequest(activity, "http://ads-server.example/advertise/promo/like_count.php", new LikeResponseListener(activity), new LikeErrorListener(activity), s);
        // A new request queue is created for each tap; it stops its threads once the request has
        // finished.
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(likerequest);
    }

    final Fadu_extact activity;
}
