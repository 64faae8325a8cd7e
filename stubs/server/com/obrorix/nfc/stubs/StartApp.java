// The start (README "Start"): runs the app in Robolectric from its manifest start with the API and ads stand-in server, and prints each screen it reaches.
package com.obrorix.nfc.stubs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.IntroScreenActivity;

import app.ui.TabPagerAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric has created the manifest's application (MyApplication, through TestMyApplication)
 * before start() runs; start() launches the manifest's launcher activity, lets the clock run, and
 * launches each activity the app starts. On the intro it prints the current page and taps its
 * next button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String TOKEN = "start-token";

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0, TOKEN);
        File remoteValues = File.createTempFile("remote-config", ".json");
        remoteValues.deleteOnExit();
        Files.write(remoteValues.toPath(), ("{\"token\": \"{\\\"apiToken\\\":\\\"" + TOKEN + "\\\"}\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("api.base.url", server.apiUrl());
        System.setProperty("ads.base.url", server.adsUrl());
        System.setProperty("firebase.remoteconfig.file", remoteValues.getPath());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (String run : new String[] {"first start", "second start"}) {
            System.out.println("=== " + run);
            for (Intent next = launch; next != null; next = awaitNextStarted(app)) {
                Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                if (screen instanceof IntroScreenActivity) {
                    ViewPager pager = IntroScreenActivity.introPager;
                    while (!screen.isFinishing()) {
                        View page = ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                        print("IntroScreenActivity, page " + (pager.getCurrentItem() + 1), page);
                        page.findViewById(R.id.btn_page_next).performClick();
                        idle(100);
                    }
                } else {
                    print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
                }
            }
        }
        server.stop();
    }

    /** Lets the clock run (up to 3 s) until the app starts an activity. */
    private static Intent awaitNextStarted(Application app) throws InterruptedException {
        for (int waited = 0; waited < 3000; waited += 10) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(10);
        }
        return null;
    }

    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void print(String name, View root) {
        StringJoiner texts = new StringJoiner(" | ");
        collectTexts(root, texts);
        System.out.println(name + ": " + texts);
    }

    private static void collectTexts(View view, StringJoiner texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
