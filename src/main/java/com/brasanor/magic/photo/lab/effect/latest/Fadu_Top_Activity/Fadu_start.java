/*
 * Launcher screen. Shows the splash; with a network connection up, SplashTask opens Fadu_eklast
 * after its wait. Without one, a dialog asks to connect, and its button checks again.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brasanor.magic.photo.lab.effect.latest.R;

public class Fadu_start extends AppCompatActivity {
    /** The result of the latest network check. */
    boolean canProceed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_splash);
        canProceed = canStart();
        if (canProceed) {
            new SplashTask(this, (byte) 0).execute();
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.fadu_netdialog);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.net_retry).setOnClickListener(new StartDialogClickListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * True when a network connection is up.
     */
    boolean canStart() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
