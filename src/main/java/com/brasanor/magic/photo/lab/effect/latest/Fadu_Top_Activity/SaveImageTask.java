/*
 * Saves the edited image in the background behind a blocking progress dialog, then shares it,
 * showing the exit interstitial first when ads are enabled and one has loaded.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class SaveImageTask extends AsyncTask {

    final Fadu_shareyourpic activity;

    SaveImageTask(Fadu_shareyourpic activity2) {
        activity = activity2;
    }

    @Override
    protected final Object doInBackground(Object[] params) {

        // This runs off the UI thread; the click listeners set the activity's shareTarget before
        // calling execute.
        Fadu_shareyourpic.saveImage(activity);
        return null;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Ads switched off and no loaded ad both lead to sharing at once.
        if (AdConfig.adEnabled) {

            if (activity.exitInterstitialAd.isLoaded()) {
                activity.exitInterstitialAd.show();
            } else {
                Fadu_shareyourpic.shareImage(activity);
            }
        } else {
            Fadu_shareyourpic.shareImage(activity);
        }
    }
}
