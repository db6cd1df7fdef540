/*
 * Background task that fetches a JSON document of apps for the exit screen and parses the entries
 * into the apps list made at its launch. onPostExecute then builds the adapter from that list and
 * the activity's imageSize and attaches it to the grid. A parse error or a null response posts a
 * runnable to the UI thread. The adapter is built in every case, even when the list is empty.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.os.AsyncTask;

import com.brasanor.magic.photo.lab.effect.latest.AdConfig;
import com.brasanor.magic.photo.lab.effect.latest.AppInfo;
import com.brasanor.magic.photo.lab.effect.latest.NetworkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

final class LoadAppsTask extends AsyncTask
{

    private LoadAppsTask(Fadu_extact activity1)
    {
        super();
        activity = activity1;
        apps = Fadu_extact.apps;
    }

    /**
     * The byte argument is ignored. This constructor only delegates to the private one.
     */
    LoadAppsTask(Fadu_extact activity1, byte b1)
    {
        this(activity1);
    }

    private Void fetchApps()
    {
        new NetworkHelper();
        // getResponse is called as a static method, so the helper instance created just above is
        // not used.
        String response = NetworkHelper.getResponse("http://ads-server.example/advertise/promo/for_add.php");
        // A null response skips parsing and posts NoResponseRunnable instead.
        if(response!=null)
        {
            try {
                JSONArray jsonarray = new JSONObject(response).getJSONArray("data");
                // only the first 12 entries are listed
                for (int i = 0; i < 12; i++) {
                    JSONObject item = jsonarray.getJSONObject(i);
                    int id = item.getInt("id");
                    String pkname = item.getString("pkname");
                    String image = item.getString("icon");
                    String appname = item.getString("appname");
                    AppInfo appinfo = new AppInfo();
                    appinfo.id = id;
                    appinfo.packageName = pkname;
                    appinfo.icon = image;
                    appinfo.appName = appname;

                    // Adds to the list that the activity created in onCreate before starting this
                    // task, even if a later onCreate has replaced the static field since.
                    apps.add(appinfo);
                }
            } catch (JSONException e) {
                // Parse failures are posted to the UI thread as JsonErrorRunnable, and the method
                // still returns null.
                activity.runOnUiThread(new JsonErrorRunnable(this));
            }
        }
        else
        {
            activity.runOnUiThread(new NoResponseRunnable(this));
        }
        return null;
    }

    protected final Object doInBackground(Object aobj[])
    {
        return fetchApps();
    }

    protected final void onPostExecute(Object obj)
    {
        super.onPostExecute((Void) obj);
        // Runs on the main thread. The adapter is built from whatever apps holds, which may be an
        // empty list.
        activity.appAdapter = new AdConfig(activity.getApplicationContext(), apps, activity.imageSize);
        activity.appList.setAdapter(activity.appAdapter);
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
    }

    final Fadu_extact activity;
    final List apps;
}
