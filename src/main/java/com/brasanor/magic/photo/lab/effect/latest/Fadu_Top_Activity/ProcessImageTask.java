/*
 * Renders the editor's current image off the UI thread behind a non-cancelable progress dialog,
 * then shows it in a SandboxView. onPreExecute creates the dialog once per task and shows it.
 * doInBackground stores the result of gpuImage's c() in EditState.sourceBitmap and the activity's
 * imageBitmap. onPostExecute replaces every view in backContainer with a SandboxView of that
 * bitmap and dismisses the dialog. Pressing back while the dialog is up finishes the activity.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.back.SandboxView;

final class ProcessImageTask extends AsyncTask {
    ProgressDialog progressDialog;
    final Fadu_photo_editing fc;

    private ProcessImageTask(Fadu_photo_editing editActivity) {
        fc = editActivity;
    }

    // The byte argument only selects this package-visible constructor.
    ProcessImageTask(Fadu_photo_editing editActivity, byte ignored) {
        this(editActivity);
    }

    private ProgressDialog createProgressDialog(Context context, String message) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        // A transparent window background lets the custom layout set below supply all the visible
        // styling.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        try {
            // A BadTokenException here is ignored, so the dialog is still configured and returned.
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {

        }

        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.fadu_progressdialog);

        TextView tx = (TextView) progressDialog.findViewById(R.id.txt_msg_progress);
        tx.setText(message);

        progressDialog.setOnKeyListener(new ProgressDialogKeyListener(this));

        return progressDialog;
    }

    /**
     * Stores the result in both EditState.sourceBitmap and the activity, so later screens can read
     * either one.
     */
    protected final Object doInBackground(Object[] params) {

        EditState.sourceBitmap = fc.gpuImage.c();
        fc.imageBitmap = EditState.sourceBitmap;

        return null;
    }

    protected final void onPostExecute(Object result) {

        super.onPostExecute((Void) result);

        SandboxView sbv = new SandboxView(fc, EditState.sourceBitmap);
        fc.backContainer.removeAllViews();
        fc.backContainer.addView(sbv);
        // Dismissal comes after the new view is attached, so the dialog covers the swap.
        progressDialog.dismiss();
    }

    protected final void onPreExecute() {

        super.onPreExecute();

        if (progressDialog == null) {

            progressDialog = createProgressDialog(fc, "Processing...");
        }

        progressDialog.show();
    }
}
