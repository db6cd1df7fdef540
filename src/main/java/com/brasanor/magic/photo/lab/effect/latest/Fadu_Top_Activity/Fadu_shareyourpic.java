/*
 * Shows the edited bitmap kept in EditState.editedBitmap and offers six buttons for saving it or
 * sending it to another app. shareImage and saveImage are static and work on the activity passed
 * in. shareImage reads that activity's shareTarget and progressDialog, so both must be set before
 * it runs. When AdConfig.adEnabled is true, onCreate loads two interstitial ads, and a back press
 * shows the first one if it has loaded; otherwise the back press leaves for Fadu_eklast. A banner
 * ad is loaded in every case.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.brasanor.magic.photo.lab.effect.latest.EditState;
import com.brasanor.magic.photo.lab.effect.latest.MediaFileHelper;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fadu_shareyourpic extends AppCompatActivity {
    /**
     * Selects the branch shareImage takes; a value outside 1 to 6 still inserts the image into the
     * media store but starts nothing.
     */
    int shareTarget;
    /**
     * Dismissed by shareImage on each of targets 1 to 6 and in its catch, so it must be non-null
     * before that call.
     */
    ProgressDialog progressDialog;
    /**
     * Second interstitial and its request, loaded in onCreate with SaveAdClosedListener attached;
     * both stay null when ads are disabled.
     */
    AdRequest exitAdRequest;
    InterstitialAd exitInterstitialAd;


    ImageView shareImageView;
    ImageView downButton;
    ImageView whatsappButton;
    ImageView messengerButton;
    ImageView instagramButton;
    ImageView facebookButton;
    ImageView shareButton;

    /**
     * Interstitial shown on back press, with ShareAdClosedListener attached; created only when
     * AdConfig.adEnabled is true in onCreate.
     */
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;

    // shareTarget: 1 save, 2 WhatsApp, 3 Messenger, 4 Instagram, 5 Facebook, 6 system chooser
    static void shareImage(Fadu_shareyourpic activity) {
        // One SEND intent is built here and filled in by whichever branch runs, so each branch
        // sets its own package, stream, type and flag.
        Intent intent = new Intent("android.intent.action.SEND");
        try {
            // The image is inserted into the media store before any branch runs, so every target,
            // save included, adds a new gallery entry, and the same content Uri is shared. A failed
            // insert (null) throws here and is reported by the catch below.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getApplicationContext()
                    .getContentResolver(), EditState.editedBitmap, "Title", null));
            // Saving needs no intent: the insert above already stored the image, so this branch
            // only confirms and closes the dialog.
            if (activity.shareTarget == 1) {
                Toast.makeText(activity.getApplicationContext(), "Save Succesfully", Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
            } else if (activity.shareTarget == 2) {
                activity.progressDialog.dismiss();
                // setPackage restricts the intent to a single app; if that app is not installed,
                // startActivity throws and the catch shows the missing-app toast.
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                // Without the read grant the receiving app could not open the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (activity.shareTarget == 3) {
                activity.progressDialog.dismiss();
                intent.setPackage("com.facebook.orca");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (activity.shareTarget == 4) {
                activity.progressDialog.dismiss();
                intent.setPackage("com.instagram.android");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (activity.shareTarget == 5) {
                activity.progressDialog.dismiss();
                intent.setPackage("com.facebook.katana");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (activity.shareTarget == 6) {
                activity.progressDialog.dismiss();
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // No package is set here, so the chooser lists the apps that accept an image SEND
                // and the user picks one.
                activity.startActivity(Intent.createChooser(intent, "Share With"));
            }
        } catch (Exception e) {
            // A failed insert or startActivity is reported as the target app being absent; targets
            // 1 and 6 keep the default name.
            activity.progressDialog.dismiss();
            String appName = "we";
            if (activity.shareTarget == 2) {
                appName = "Whatsapp";
            } else if (activity.shareTarget == 3) {
                appName = "messenger";
            } else if (activity.shareTarget == 4) {
                appName = "Instagram";
            } else if (activity.shareTarget == 5) {
                appName = "facebook";
            }
            Toast.makeText(activity.getApplicationContext(), "it Seems you Dont Have " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    // Writes the edited bitmap as PNG into the public pictures folder and asks the media scanner to index it
    static void saveImage(Fadu_shareyourpic activity) {
        try {
            // mkdirs creates the folder and any missing parents; it returns false when the folder
            // already exists, and that result is not checked.
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/Magic Photo Lab Effect").mkdirs();
            String folder = new String(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/Magic Photo Lab Effect");
            // The file name goes down to the millisecond, so a second save keeps the first file.
            String timestamp = new SimpleDateFormat("ddMMyyyy_HHmmssSSS").format(new Date());
            File file = new File(folder, timestamp + ".png");
            // Opening the stream fails if the folder could not be made, and the outer catch then
            // only prints the trace.
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                EditState.editedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } finally {
                // Closing in finally releases the file even when compress throws.
                stream.close();
            }
            MediaFileHelper.registerFile(activity.getApplicationContext(), file, "image/*");
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            activity.sendBroadcast(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // interstitialAd exists only when the same flag was true in onCreate, so this check guards
        // the isLoaded call.
        if(AdConfig.adEnabled == true) {
            if (interstitialAd.isLoaded()) {
                // Showing the ad keeps this screen open; what follows is up to
                // ShareAdClosedListener.
                interstitialAd.show();
            } else {
                // super.onBackPressed finishes this activity by default. Fadu_eklast is then
                // started with CLEAR_TOP, which drops any activities above an existing Fadu_eklast
                // in the task.
                super.onBackPressed();
                Intent adl = new Intent(this, Fadu_eklast.class);
                adl.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(adl);
                finish();
            }
        } else {
            super.onBackPressed();
            Intent adl = new Intent(this, Fadu_eklast.class);
            adl.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(adl);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_shract);

        // Both interstitials start loading as soon as the screen is created; isLoaded in
        // onBackPressed stays false until loading completes.
        if(AdConfig.adEnabled == true) {
            adRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(AdConfig.adUnitId);
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new ShareAdClosedListener(this));
        }


        if (AdConfig.adEnabled == true) {
            exitAdRequest = new AdRequest.Builder().build();
            exitInterstitialAd = new InterstitialAd(getApplicationContext());
            exitInterstitialAd.setAdUnitId(AdConfig.adUnitId);
            exitInterstitialAd.loadAd(exitAdRequest);
            exitInterstitialAd.setAdListener(new SaveAdClosedListener(this));
        }


        // The banner is loaded whatever AdConfig.adEnabled says.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        shareImageView = (ImageView) findViewById(R.id.image_share);
        downButton = (ImageView) findViewById(R.id.Down_i_view);
        whatsappButton = (ImageView) findViewById(R.id.whate_i_view);
        messengerButton = (ImageView) findViewById(R.id.masenger_i_view);
        instagramButton = (ImageView) findViewById(R.id.instra_i_view);
        facebookButton = (ImageView) findViewById(R.id.Fbook_i_view);
        shareButton = (ImageView) findViewById(R.id.sharee_i_view);

        // The preview shows the same bitmap object that shareImage and saveImage write out.
        shareImageView.setImageBitmap(EditState.editedBitmap);

        // Each button gets its own listener holding this activity.
        downButton.setOnClickListener(new FilterOneClickListener(this));
        whatsappButton.setOnClickListener(new FilterTwoClickListener(this));
        messengerButton.setOnClickListener(new FilterThreeClickListener(this));
        instagramButton.setOnClickListener(new FilterFourClickListener(this));
        facebookButton.setOnClickListener(new FilterFiveClickListener(this));
        shareButton.setOnClickListener(new FilterSixClickListener(this));
    }


}
