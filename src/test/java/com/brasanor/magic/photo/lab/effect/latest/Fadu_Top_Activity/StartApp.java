/*
 * Runs the app end to end under Robolectric, outside the test suite, and reports what the home
 * screen shows. It starts a PromoServer and builds the launcher splash. It waits for the intent
 * the splash fires, builds the home activity from that intent and lets the main looper run for a
 * while. It then prints every visible non-empty text and writes a PNG of the decor view.
 * printTexts walks the view tree depth-first from the decor view.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_Top_Activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.time.Duration;

import promo.PromoServer;

/**
 * Starts the app under Robolectric (the README's start command, not part of the test run): the
 * promo stand-in server on http.proxyPort, the launcher activity, the splash, then the home
 * screen, whose visible texts are printed and whose screenshot goes to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        PromoServer server = new PromoServer();
        // The port falls back to 18080 when the property is unset; a non-numeric value makes
        // Integer.parseInt throw before any activity is built.
        server.start(Integer.parseInt(System.getProperty("http.proxyPort", "18080")));
        Fadu_start splash = Robolectric.buildActivity(Fadu_start.class).setup().get();
        // Reuses StartTest's polling helper, so the splash gets up to ten seconds to start its
        // next activity.
        Intent next = StartTest.waitForNext(splash);
        Fadu_eklast home = Robolectric.buildActivity(Fadu_eklast.class, next).setup().get();
        // Sixty rounds of a real 50 ms sleep plus 50 ms of looper time give background threads
        // about three seconds to post results, and the main thread three seconds of scheduled
        // tasks, before the snapshot.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = home.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the layout that setup() ran; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The relative path resolves against the working directory, and the target directory must
        // already exist for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
