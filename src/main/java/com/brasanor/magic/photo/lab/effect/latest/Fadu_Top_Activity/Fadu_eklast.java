/*
 * Serves as the app's start screen. On creation it counts launches in preferences to decide
 * whether to show a rating dialog, loads two banner ads, stores sizes derived from the screen
 * width, asks for storage and camera permissions, wires the click listeners and starts a task
 * while the static galleryItems list begins empty under a three-column grid. Pressing back
 * finishes this screen and opens the exit screen. The options menu opens this app's store page or
 * shares its link.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.brasanor.magic.photo.lab.effect.latest.ActivityHolder;
import com.brasanor.magic.photo.lab.effect.latest.CancelClickListener;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_exit.Fadu_extact;
import com.brasanor.magic.photo.lab.effect.latest.LaterClickListener;
import com.brasanor.magic.photo.lab.effect.latest.AppListAdapter;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.brasanor.magic.photo.lab.effect.latest.RateStarClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Fadu_eklast extends AppCompatActivity {
	AppListAdapter photoAdapter;
	/**
	 * Public and static, so it is shared across instances; onCreate replaces it with a new empty
	 * list on every creation.
	 */
	public static ArrayList galleryItems;
	int screenWidth;
	static int pageSize;
	static int pageOffset;
	RecyclerView recyclerView;
	static String appUrl;
	static String appTitle;
	static String appTag;
	TextView realPpText;

	// Posts the given like count to the backend
	static void postLikeCount(Fadu_eklast activity, int count) {
		// The count travels as text in the request, and each call builds a new Volley queue that
		// stops its threads once the request has finished; the two listeners keep a reference to
		// the activity until then.
		String countText = String.valueOf(count);
		LikeRequest request = new LikeRequest(activity, "http://backend.example/advertise/counter/like_count.php",
				new LikeSuccessListener(activity), new LikeErrorListener(activity), countText);
		RequestQueue queue = Volley.newRequestQueue(activity);
		queue.addRequestFinishedListener(finished -> queue.stop());
		queue.add(request);
	}

	// Only the first three entries are checked
	private static boolean hasPermissions(Context context, String... permissions) {
		// Below API 23 permissions are granted at install, so this returns true, as it also does
		// for a null context.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
			for (int index = 0; index < 3; index++) {
				if (ActivityCompat.checkSelfPermission(context, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}
	 private String logTag = Fadu_eklast.class.getSimpleName();
	@Override
	public void onBackPressed() {
		// The superclass call finishes this activity before the exit screen is started.
		super.onBackPressed();
		Intent s = new Intent(Fadu_eklast.this, Fadu_extact.class);
		startActivity(s);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fadu_tapact);
		// Must be set before the rating dialog is built, because that dialog uses this holder as
		// its context.
		ActivityHolder.currentActivity = this;

		// Once "dontshowagain" is true, the launch count and first-launch time are no longer
		// updated.
		SharedPreferences pref = getSharedPreferences("APP_rater", MODE_PRIVATE);
		if (pref.getBoolean("dontshowagain", false)) {
			Boolean.valueOf(pref.getBoolean("dontshowagain", false));
		} else {
			SharedPreferences.Editor editor = pref.edit();
			// Counts each onCreate, so a recreated activity also adds one.
			long launch_count = pref.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);
			Long date_firstLaunch = pref.getLong("date_firstlaunch", 0);
			// A stored 0 means no first launch was recorded yet, so the current time becomes the
			// start of the one-day wait.
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", date_firstLaunch);
			}
			// Ask for a rating after three launches and one day since the first launch
			if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch + (24 * 60 * 60 * 1000)) {
				final Dialog dialog = new Dialog(ActivityHolder.currentActivity);
				// Feature 1 removes the title bar, and the transparent background lets the custom
				// layout draw the dialog's shape.
				dialog.requestWindowFeature(1);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCancelable(false);
				dialog.setContentView(R.layout.fadu_raterdialog);
				dialog.show();
				((TextView) dialog.findViewById(R.id.appli_text)).setText("Please Give The 5 Star & positive Review For Magic Photo Lab Effect Thanks for your support!");
				ImageView star = dialog.findViewById(R.id.star_rate);
				// The listener gets this editor, so it writes to the same "APP_rater" preferences.
				star.setOnClickListener(new RateStarClickListener(this, editor, dialog));
				((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(new CancelClickListener(dialog));
				((TextView) dialog.findViewById(R.id.later)).setOnClickListener(new LaterClickListener(dialog));
				dialog.show();
			}
			// Saves the count and first-launch time whether or not the dialog appeared.
			editor.commit();
		}
		((AdView) findViewById(R.id.addstarting)).loadAd(new AdRequest.Builder().build());
		((AdView) findViewById(R.id.addstarting1)).loadAd(new AdRequest.Builder().build());
		SharedPreferences prefs = getApplicationContext().getSharedPreferences("maro prefrence", MODE_PRIVATE);
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		// For a 1080-pixel width this stores 360 as "width Size" and 540 as "Size_Imagewexit".
		screenWidth = defaultDisplay.getWidth();
		defaultDisplay.getHeight();
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt("width Size", screenWidth / 3);
		edit.putInt("Size_Imagewexit", screenWidth / 2);
		edit.commit();
		String[] permissions = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA};
		if (!hasPermissions(this, permissions)) {
			// All three permissions are requested together, under request code 1, if any one check
			// fails.
			ActivityCompat.requestPermissions(this, permissions, 1);
		}
		realPpText = findViewById(R.id.text_realPP);
		realPpText.setOnClickListener(new RealPpClickListener(this));
		Button startButton = findViewById(R.id.start);
		startButton.setOnClickListener(new OpenGalleryClick(this));
		galleryItems = new ArrayList<>();
		new LoadAppsTask(this, (byte) 0).execute();
		recyclerView = findViewById(R.id.R_View);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(layoutManager);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.fadu_irtem, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_rate:
				// Opens the store listing for this app's own package name.
				Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
				startActivity(browserIntent);
				return true;

			case R.id.img_share:
				Intent sendIntent = new Intent();
				sendIntent.setAction("android.intent.action.SEND");
				sendIntent.setType("text/plain");
				// The shared text is the same store link as the rate action.
				sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(Intent.createChooser(sendIntent, "Share via"));
				return true;
		}
		// Items not handled above fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}



}
