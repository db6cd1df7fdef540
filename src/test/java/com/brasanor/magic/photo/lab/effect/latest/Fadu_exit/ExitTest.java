/*
 * Tests the exit screen Fadu_extact against a PromoServer that each test gets through
 * HomeTest.serve and that @After stops through HomeTest.unserve. It checks that the promo grid
 * lists at most twelve apps, in server order, with icons sized from a stored preference, and that
 * a tap opens the store page and records a like. It also checks that rebuilding the screen while
 * it loads keeps each app once. Last, it covers the Back panel with its rate, no and yes buttons,
 * and the privacy menu item. The grid, tap, awaitLikes, madeAgainWhileLoading and STORE helpers
 * come from HomeTest.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import static com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest.STORE;
import static com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest.awaitLikes;
import static com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest.grid;
import static com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest.madeAgainWhileLoading;
import static com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.Fadu_eklast;
import com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity.HomeTest;
import com.brasanor.magic.photo.lab.effect.latest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import promo.PromoServer;

/** Exit screen (Fadu_extact): promo grid and likes against the promo stand-in, exit panel, menu. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /**
     * The first test replaces this field, so unserve stops whichever server is current.
     */
    PromoServer server;

    @Before
    public void serve() throws Exception {
        server = HomeTest.serve(new PromoServer());
    }

    @After
    public void unserve() {
        HomeTest.unserve(server);
    }

    @Test
    public void gridShowsFirstTwelveServerAppsSizedFromPrefsAndTapCountsLike() throws Exception {
        StringBuilder json = new StringBuilder("{\"data\":[");
        // Builds fourteen apps with ids 1 to 14, empty icons and zero likes; for example, i = 2
        // appends ,{"id":2,"pkname":"p.app2",...}.
        for (int i = 1; i <= 14; i++) {
            json.append(i == 1 ? "" : ",").append("{\"id\":" + i + ",\"pkname\":\"p.app" + i
                    + "\",\"icon\":\"\",\"appname\":\"App " + i + "\",\"likes\":0}");
        }
        File data = File.createTempFile("apps", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.append("]}").toString().getBytes());
        // The default server is stopped before one over the temporary file is served, so only one
        // server runs.
        server.stop();
        server = HomeTest.serve(new PromoServer(data.getPath()));
        // Size_Imagewexit is stored as 150 in the "maro prefrence" file, and the cells are
        // expected to show icons at half that value, 75.
        RuntimeEnvironment.getApplication().getSharedPreferences("maro prefrence", 0).edit().putInt("Size_Imagewexit", 150).commit();
        Fadu_extact exit = Robolectric.buildActivity(Fadu_extact.class).setup().get();
        RecyclerView rv = grid(exit, R.id.fadu_recyclertopapps);
        // Only twelve of the fourteen served apps are listed.
        assertEquals(12, rv.getAdapter().getItemCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View cell = rv.getChildAt(i);
            // The cell at adapter position n shows "App n+1", so the order follows the JSON.
            assertEquals("App " + (rv.getChildAdapterPosition(cell) + 1), ((TextView) cell.findViewById(R.id.app_name)).getText().toString());
            assertEquals(75, cell.findViewById(R.id.app_icon).getWidth());
            assertEquals(75, cell.findViewById(R.id.app_icon).getHeight());
        }
        View cell = rv.getChildAt(4);
        // The id comes from the adapter position, so the check holds whichever cells happen to be
        // attached.
        int id = rv.getChildAdapterPosition(cell) + 1;
        tap(rv, cell);
        assertEquals("http://play.google.com/store/apps/details?id=p.app" + id, shadowOf(exit).getNextStartedActivity().getDataString());
        // A tap opens the store details for that package and sends a like, which awaitLikes waits
        // to see counted as 1 on the server.
        awaitLikes(server, id, 1);
    }

    @Test
    public void screenMadeAgainWhileLoadingListsEachAppOnce() throws Exception {
        Fadu_extact exit = madeAgainWhileLoading(Fadu_extact.class);
        assertEquals(12, grid(exit, R.id.fadu_recyclertopapps).getAdapter().getItemCount());
        // The static apps list also holds twelve entries, so a second creation does not append
        // duplicates.
        assertEquals(12, Fadu_extact.apps.size());
    }

    @Test
    public void backShowsExitPanelWithYesNoRateAndPrivacyMenu() {
        Fadu_extact exit = Robolectric.buildActivity(Fadu_extact.class).setup().get();
        View panel = exit.findViewById(R.id.fadu_layout1);
        assertFalse(panel.isShown());
        // The first Back only reveals the panel and does not finish the activity.
        exit.onBackPressed();
        assertTrue(panel.isShown());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.fadu_text_rate).performClick();
        assertEquals(STORE, shadowOf(exit).getNextStartedActivity().getDataString());
        MenuBuilder menu = new MenuBuilder(exit);
        exit.onCreateOptionsMenu(menu);
        exit.onOptionsItemSelected(menu.findItem(R.id.img_privacy));
        Intent privacy = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://apps-privacy.example/privacypolicy", privacy.getDataString());
        exit.findViewById(R.id.fadu_text_no).performClick();
        // "No" returns to home and finishes the exit screen.
        assertEquals(Fadu_eklast.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
        // A fresh instance checks that "Yes" finishes without starting any other activity.
        Fadu_extact again = Robolectric.buildActivity(Fadu_extact.class).setup().get();
        again.onBackPressed();
        again.findViewById(R.id.fadu_text_yes).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
