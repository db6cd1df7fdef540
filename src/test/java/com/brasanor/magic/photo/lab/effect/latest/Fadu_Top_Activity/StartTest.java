package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brasanor.magic.photo.lab.effect.latest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Idles the main looper until the activity starts another one, for up to ten seconds. */
    static Intent waitForNext(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
        Fadu_start splash = Robolectric.buildActivity(Fadu_start.class).setup().get();
        Intent next = waitForNext(splash);
        assertNotNull(next);
        assertEquals(Fadu_eklast.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.start));
        assertNotNull(home.findViewById(R.id.R_View));
        assertNotNull(home.findViewById(R.id.text_realPP));
    }
}
