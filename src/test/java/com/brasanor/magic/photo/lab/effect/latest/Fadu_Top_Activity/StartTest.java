/*
 * Tests the launcher splash: its hand-over to the home screen, and its no-network dialog with a
 * retry button. waitForNext polls the main looper for the next started activity and is shared with
 * StartApp. The first test serves promo data around the run through HomeTest.serve and
 * HomeTest.unserve. The second swaps the shadow ConnectivityManager's active network before and
 * during the splash's life to drive the dialog.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.brasanor.magic.photo.lab.effect.latest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Idles the main looper until the activity starts another one, for up to ten seconds. */
    static Intent waitForNext(android.app.Activity activity) throws InterruptedException {
        // Two hundred rounds with a 50 ms sleep give about ten seconds. idle() runs only the tasks
        // that are due now, so the real sleep is what lets background threads post their results;
        // the method returns null if nothing was started in that time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so a later call sees the one after it,
            // or null.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void launcherSplashHandsOverToHome() throws Exception {
        PromoServer server = HomeTest.serve(new PromoServer());
        Fadu_start splash = Robolectric.buildActivity(Fadu_start.class).setup().get();
        Intent next = waitForNext(splash);
        assertNotNull(next);
        assertEquals(Fadu_eklast.class.getName(), next.getComponent().getClassName());
        // The splash has to finish itself as well as start home, so Back cannot return to it.
        assertEquals(true, splash.isFinishing());
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.start));
        assertNotNull(home.findViewById(R.id.text_realPP));
        // Six cells in the home grid with the default promo data served.
        assertEquals(6, HomeTest.grid(home, R.id.R_View).getAdapter().getItemCount());
        HomeTest.unserve(server);
    }

    @Test
    public void withoutNetworkTheDialogRetriesUntilTheNetworkIsBack() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(manager);
        // Keeps the connected info from before the change so that it can be restored at the end.
        NetworkInfo up = manager.getActiveNetworkInfo();
        // A disconnected wifi network is in place before create, so the splash shows the dialog
        // instead of moving on.
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Fadu_start splash = Robolectric.buildActivity(Fadu_start.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A null active network also counts as offline, so this retry must leave the dialog
        // showing.
        shadow.setActiveNetworkInfo(null);
        dialog.findViewById(R.id.net_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // With the original info restored, the next retry closes the dialog and the splash goes on
        // to home.
        shadow.setActiveNetworkInfo(up);
        dialog.findViewById(R.id.net_retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Fadu_eklast.class.getName(), waitForNext(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
