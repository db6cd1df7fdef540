/*
 * Runs the exit screen. In onCreate it starts a background task that fills the static apps list,
 * finds its views, and wires the yes, no and rate texts and the grid's tap handling. Back presses
 * only reveal the hidden exit layout and do not close the screen. The list of apps reaches the
 * grid when the task's onPostExecute builds an adapter from apps and the stored imageSize. The
 * options menu offers one item that opens a privacy page in a browser.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.AdConfig;
import com.brasanor.magic.photo.lab.effect.latest.R;

import java.util.ArrayList;
import java.util.List;

public class Fadu_extact extends AppCompatActivity {
    AdConfig appAdapter;
    RecyclerView appList;
    GridLayoutManager layoutManager;
    /**
     * Static and shared: LoadAppsTask fills it and AppItemOpenListener reads it by position.
     * onCreate replaces it on every launch.
     */
    static List apps;
    RelativeLayout exitLayout;
    int imageSize;
    TextView moreAppsText;
    TextView exitText;
    TextView noText;
    TextView yesText;
    TextView rateText;
    private ImageView headerImage = null;
    private TextView headerText = null;

    @Override
    public void onBackPressed() {
        // Back shows the exit layout instead of leaving. Leaving only happens through the
        // listeners wired in onCreate.
        exitLayout.setVisibility(View.VISIBLE);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_extact);
        // Reads the stored image size, or 0 when none is stored. It is passed to the adapter
        // later.
        imageSize = getApplicationContext().getSharedPreferences("maro prefrence", MODE_PRIVATE).getInt("Size_Imagewexit", 0);
        // The list must exist before the task starts, because the background work adds entries to
        // it.
        apps = new ArrayList();
        // appList is assigned below, after the task starts. onPostExecute runs on the main thread
        // only after onCreate returns, so by then the field is set.
        new LoadAppsTask(this, (byte) 0).execute(new Void[0]);
        appList = (RecyclerView) findViewById(R.id.fadu_recyclertopapps);
        exitLayout = (RelativeLayout) findViewById(R.id.fadu_layout1);
        // The exit layout starts hidden until back is pressed.
        exitLayout.setVisibility(View.GONE);
        // The grid has three columns.
        layoutManager = new GridLayoutManager(this, 3);
        appList.setLayoutManager(layoutManager);
        moreAppsText = (TextView) findViewById(R.id.fadu_more_app);
        exitText = (TextView) findViewById(R.id.FADU_TEXT_exiy);
        noText = (TextView) findViewById(R.id.fadu_text_no);
        yesText = (TextView) findViewById(R.id.fadu_text_yes);
        rateText = (TextView) findViewById(R.id.fadu_text_rate);
        // yes, no and rate each get their own listener. The no text opens another screen and
        // finishes this one.
        yesText.setOnClickListener(new YesClickListener(this));
        noText.setOnClickListener(new OpenEklastClickListener(this));
        rateText.setOnClickListener(new RateClickListener(this));
        // Item taps go through the touch listener and then to AppItemOpenListener, which uses the
        // tapped position as an index into apps.
        appList.addOnItemTouchListener(new RecyclerItemTouchListener(getApplicationContext(), appList, new AppItemOpenListener(this)));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_privacy, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.img_privacy:
                // Opens the privacy page with a VIEW intent. The call then falls through to the
                // superclass result.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://apps-privacy.example/privacypolicy")));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
