/*
 * Loads a promoted-app list in the background. doInBackground downloads JSON and turns the first
 * six entries of its data array into AppItem objects. onPostExecute then installs an
 * AppListAdapter and a touch listener that opens a store page on tap. Parse and network failures
 * post runnables to the UI thread, and the adapter is set in every case with whatever items were
 * added.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.os.AsyncTask;

import com.brasanor.magic.photo.lab.effect.latest.AppItem;
import com.brasanor.magic.photo.lab.effect.latest.AppListAdapter;
import com.brasanor.magic.photo.lab.effect.latest.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Fetches the promoted app list, fills the galleryItems list made at its launch, and binds it to
 * the activity's list.
 */
final class LoadAppsTask extends AsyncTask {
    final Fadu_eklast activity;
    final List galleryItems;

    private LoadAppsTask(Fadu_eklast activity2) {
        this.activity = activity2;
        this.galleryItems = Fadu_eklast.galleryItems;
    }

    // The byte argument only selects this package-visible constructor.
    LoadAppsTask(Fadu_eklast activity2, byte ignored) {
        this(activity2);
    }

    private Void loadApps() {

        JSONParser jSONParser = new JSONParser();
        String jSONFromUrl = jSONParser.getJSONFromUrl(
                "http://promo.example/advertise/apps/for_add.php");

        // A null result, meaning no response, goes to the network-error branch below.
        if (jSONFromUrl != null) {

            try {

                JSONArray parts = new JSONObject(jSONFromUrl).getJSONArray("data");

                // Exactly six entries are read. A data array shorter than six makes getJSONObject
                // throw JSONException, which keeps the items already added and jumps to the
                // load-error branch.
                for (int i = 0; i < 6; i++) {

                    JSONObject part = parts.getJSONObject(i);
                    // Each entry overwrites these static fields of Fadu_eklast, so after the loop
                    // they hold the values of the last entry read.
                    Fadu_eklast.pageSize = part.getInt("id");
                    Fadu_eklast.appUrl = part.getString("pkname");
                    Fadu_eklast.appTitle = part.getString("icon");
                    Fadu_eklast.appTag = part.getString("appname");
                    Fadu_eklast.pageOffset = part.getInt("likes");
                    AppItem item = new AppItem(Fadu_eklast.pageSize, Fadu_eklast.appUrl, Fadu_eklast.appTitle, Fadu_eklast.appTag, Fadu_eklast.pageOffset);
                    // These assignments repeat the values already passed to the constructor.
                    item.id = Fadu_eklast.pageSize;
                    item.packageName = Fadu_eklast.appUrl;
                    item.iconUrl = Fadu_eklast.appTitle;
                    item.appName = Fadu_eklast.appTag;
                    item.likes = Fadu_eklast.pageOffset;
                    // Items are appended to the list that onCreate made before starting this task,
                    // even if a later onCreate has replaced the static field since.
                    this.galleryItems.add(item);
                }
            } catch (JSONException e) {

                this.activity.runOnUiThread(new ShowLoadErrorRunnable(this));
            }
        } else {

            this.activity.runOnUiThread(new ShowNetworkErrorRunnable(this));
        }

        return null;
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }

    protected final Object doInBackground(Object[] params) {

        return loadApps();
    }

    protected final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);

        // This runs on the UI thread even after a failure, so the list can be empty or partial.
        this.activity.photoAdapter = new AppListAdapter(this.activity, this.galleryItems);
        this.activity.recyclerView.setAdapter(this.activity.photoAdapter);
        // Taps reach PlayStoreOpenListener, which looks items up in the static
        // Fadu_eklast.galleryItems.
        this.activity.recyclerView.addOnItemTouchListener(new MoreAppsTouchListener(this.activity.getApplicationContext(), this.activity.recyclerView, new PlayStoreOpenListener(this)));
    }
}
