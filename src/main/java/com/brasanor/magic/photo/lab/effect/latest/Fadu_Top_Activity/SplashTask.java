/*
 * Splash delay: waits three seconds on a background thread, then opens the Fadu_eklast screen and
 * finishes the start activity.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashTask extends AsyncTask {
    Intent intent;
    final Fadu_start activity;

    private SplashTask(Fadu_start activity2) {
        this.activity = activity2;
    }

    // The byte argument only selects this package-visible constructor.
    SplashTask(Fadu_start activity2, byte ignored) {
        this(activity2);
    }

    protected final Object doInBackground(Object[] params) {
        try {
            // An interrupt only cuts the wait short; the stack trace is printed and navigation
            // still happens.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);

        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // The intent is built here on the UI thread, before the wait, and onPostExecute uses it.
        this.intent = new Intent(this.activity, Fadu_eklast.class);
    }
}
