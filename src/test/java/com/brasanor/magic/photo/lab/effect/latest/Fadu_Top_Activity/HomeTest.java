/*
 * Robolectric tests cover the home screen: its promo grid and likes, the rating prompt, the menu,
 * the privacy page and permissions, plus the exit screen's grid. HTTP traffic reaches a local
 * PromoServer because serve() sets the http.proxyHost and http.proxyPort system properties, and
 * unserve() clears them again. The grids load off the main thread, so the helpers poll with real
 * sleeps and looper idles, each loop bounded and followed by a plain assertion. The rating prompt
 * is tested by writing the APP_rater preferences before each launch and checking the dialog that
 * appears.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.Fadu_exit.Fadu_extact;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_exit.Fadu_extdt;
import com.brasanor.magic.photo.lab.effect.latest.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.time.Duration;

import promo.PromoServer;

/** Home (Fadu_eklast): promo grid and likes against the promo stand-in, rating prompt, menu, links. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The store link that the rate item, the share item and the prompt's star button are all
     * expected to use.
     */
    public static final String STORE = "https://play.google.com/store/apps/details?id=com.brasanor.magic.photo.lab.effect.latest";
    PromoServer server;

    /** Starts the promo stand-in and points the app's URLs at it. */
    public static PromoServer serve(PromoServer server) throws Exception {
        // With the proxy set, every plain HTTP request goes to the local server whatever its host.
        // start(0) returns the port actually bound.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.start(0));
        return server;
    }

    public static void unserve(PromoServer server) {
        // Clearing the properties stops later tests from sending traffic to a closed port.
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Before
    public void serve() throws Exception {
        server = serve(new PromoServer());
    }

    @After
    public void unserve() {
        unserve(server);
    }

    /** Idles until the grid's task has set its adapter, then lets its cells lay out. */
    public static RecyclerView grid(Activity activity, int id) throws InterruptedException {
        RecyclerView rv = activity.findViewById(id);
        // Up to 500 rounds of 20 ms, about 10 s, for the background load to set the adapter.
        for (int i = 0; i < 500 && rv.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Advancing the clock 100 ms runs delayed layout, so the cells have positions for tap().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    /** A finger down and up on the middle of a laid-out cell. */
    public static void tap(RecyclerView rv, View cell) {
        float x = (cell.getLeft() + cell.getRight()) / 2f;
        float y = (cell.getTop() + cell.getBottom()) / 2f;
        // Down and up 50 ms apart at the same point counts as a tap.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, bounded, until the server counts the expected likes for the id. */
    public static void awaitLikes(PromoServer server, int id, int likes) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s. The like request may still be in flight after the
        // tap.
        for (int i = 0; i < 250 && server.likes(id) != likes; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(likes, server.likes(id));
    }

    @Test
    public void gridShowsFirstSixServerAppsAndTapCountsLike() throws Exception {
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class).setup().get();
        RecyclerView rv = grid(home, R.id.R_View);
        // Six items in three columns, checked below through the first three visible cells.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        String[] names = {"Neon Frames", "Blur Studio", "Sketch Me", "Face Paint", "Color Splash", "Pip Camera"};
        for (int i = 0; i < 3; i++) {
            View cell = rv.getChildAt(i);
            // Adapter position p names the app (names[p]) and its icon file (p + 1).png.
            int p = rv.getChildAdapterPosition(cell);
            assertEquals(names[p], ((TextView) cell.findViewById(R.id.app_name)).getText().toString());
            ImageView view = cell.findViewById(R.id.app_icon);
            // Icons load separately from the list, so each cell is polled for up to 100 rounds.
            for (int w = 0; w < 100 && view.getDrawable() == null; w++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            Bitmap icon = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // Read from a path under the working directory. Only one pixel is compared, so the
            // shown icon may be scaled.
            Bitmap file = BitmapFactory.decodeFile("stubs/promo/icons/" + (p + 1) + ".png");
            assertEquals(file.getPixel(24, 24), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
        View cell = rv.getChildAt(1);
        // Ids start at 1, so the cell at position 1 is app 2.
        int id = rv.getChildAdapterPosition(cell) + 1;
        tap(rv, cell);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.promo.app" + id, store.getDataString());
        // One tap must raise the server's count to id * 10 + 1, for example 21 for id 2.
        awaitLikes(server, id, id * 10 + 1);
    }

    /** Makes the screen again, as a rotation does, before its first load task runs; then runs both. */
    public static <T extends Activity> T madeAgainWhileLoading(Class<T> screen) {
        // AsyncTask work is held here until runAll, so the first load cannot finish before the
        // screen is made again.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        // Recreating while the first task is pending means both tasks run afterwards, in runAll.
        controller.recreate();
        background.runAll();
        return controller.get();
    }

    @Test
    public void screenMadeAgainWhileLoadingListsEachAppOnce() throws Exception {
        // Six items, not twelve: the two loads must not both add to one list.
        assertEquals(6, grid(madeAgainWhileLoading(Fadu_eklast.class), R.id.R_View).getAdapter().getItemCount());
    }

    @Test
    public void serverDownOrBrokenJsonLeavesGridsEmpty() throws Exception {
        // Once stopped, the proxy port still set refuses connections, which is the first case
        // below.
        server.stop();
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers 200 with JSON cut off mid-object, so parsing fails.
        broken.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"data\":[{\"id\":".getBytes());
            exchange.close();
        });
        broken.start();
        // First the dead port, then the broken server's port.
        for (String port : new String[] {System.getProperty("http.proxyPort"), "" + broken.getAddress().getPort()}) {
            System.setProperty("http.proxyPort", port);
            // An adapter is still set even on failure; otherwise grid() would time out and
            // getItemCount would hit null.
            assertEquals(0, grid(Robolectric.buildActivity(Fadu_eklast.class).setup().get(), R.id.R_View).getAdapter().getItemCount());
            assertEquals(0, grid(Robolectric.buildActivity(Fadu_extact.class).setup().get(), R.id.fadu_recyclertopapps).getAdapter().getItemCount());
        }
        // Stops at once, with no grace delay.
        broken.stop(0);
    }

    SharedPreferences rater() {
        // Mode 0 is private; the activity reads the same file name.
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_rater", 0);
    }

    /** Starts home with the stored launch count and first-launch time; the prompt it shows, or null. */
    Dialog launch(long count, long firstLaunch) {
        // commit writes synchronously, so the activity built next reads these values.
        rater().edit().putLong("launch_count", count).putLong("date_firstlaunch", firstLaunch).commit();
        // Comparing with the dialog from before tells a new prompt apart from one left by an
        // earlier launch.
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(Fadu_eklast.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != before && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void ratingPromptFromThirdLaunchAfterADay() {
        // 86,400,000 ms.
        long day = 24 * 60 * 60 * 1000L;
        // A first launch counts 1, stores the current time and shows no prompt.
        assertNull(launch(0, 0));
        assertEquals(1, rater().getLong("launch_count", 0));
        long first = rater().getLong("date_firstlaunch", 0);
        assertTrue(Math.abs(System.currentTimeMillis() - first) < 60000);
        // The count becomes 2 and the date is old, but no prompt appears below three launches.
        assertNull(launch(1, first - 2 * day));
        // The count becomes 3, but the first launch is a minute short of a day ago, so no prompt.
        assertNull(launch(2, System.currentTimeMillis() - day + 60000));
        assertEquals(3, rater().getLong("launch_count", 0));
        // The same count with the first launch a minute past a day shows the prompt.
        assertNotNull(launch(2, System.currentTimeMillis() - day - 60000));
        // Higher counts keep prompting; this one becomes 8.
        assertNotNull(launch(7, first - 2 * day));
        assertEquals(8, rater().getLong("launch_count", 0));
        rater().edit().putBoolean("dontshowagain", true).commit();
        // With dontshowagain set, no prompt appears and the count is not raised: it stays at 7.
        assertNull(launch(7, first - 2 * day));
        assertEquals(7, rater().getLong("launch_count", 0));
    }

    @Test
    public void ratingPromptButtons() {
        long old = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L;
        // Every button closes the dialog, but only star_rate sets dontshowagain. That is why
        // cancel and later let the prompt appear again on the next loop.
        for (int id : new int[] {R.id.cancel, R.id.later, R.id.star_rate}) {
            Dialog dialog = launch(5, old);
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(id == R.id.star_rate, rater().getBoolean("dontshowagain", false));
        }
        // The star button opens the store link through the application context, not the activity.
        assertEquals(STORE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertNull(launch(5, old));
    }

    @Test
    public void menuRateAndShareOpenTheStoreLink() {
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class).setup().get();
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        // Both items report handled with true and start activities carrying the store link.
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_rate)));
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.img_share)));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing goes through a chooser wrapping a plain text ACTION_SEND.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyTextPermissionsBannersAndBackToExit() {
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // A single request with code 1 for three permissions.
        assertEquals(1, asked.requestCode);
        assertEquals(3, asked.requestedPermissions.length);
        assertTrue(home.findViewById(R.id.addstarting).isShown() && home.findViewById(R.id.addstarting1).isShown());
        home.findViewById(R.id.text_realPP).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Fadu_extdt.class.getName(), privacy.getComponent().getClassName());
        Fadu_extdt page = Robolectric.buildActivity(Fadu_extdt.class, privacy).setup().get();
        // The page's text is the first child of the content view's first child.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_text), text.getText().toString());
        // Back finishes home and opens the exit screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertEquals(Fadu_extact.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once the permissions are granted, a new home screen asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        assertNull(shadowOf(Robolectric.buildActivity(Fadu_eklast.class).setup().get()).getLastRequestedPermission());
    }
}
