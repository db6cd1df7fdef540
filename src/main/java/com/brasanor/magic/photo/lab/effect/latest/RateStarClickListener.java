/*
 * Ends the rating prompt for good. The flag goes through a SharedPreferences.Editor that the
 * caller opened, so the caller decides which preferences file holds it. The three fields are fixed
 * at construction, and each click repeats every step.
 */
package com.brasanor.magic.photo.lab.effect.latest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * Rating dialog star: stops the prompt for good, opens this app's store page and closes the
 * dialog.
 */
public final class RateStarClickListener implements View.OnClickListener {
    final Context context;
    final SharedPreferences.Editor editor;
    final Dialog dialog;

    public RateStarClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        editor.putBoolean("dontshowagain", true);
        // commit() writes synchronously, so the flag is stored before the store page takes over.
        editor.commit();
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        dialog.dismiss();
    }
}
