/*
 * Base for the app's screen tests: before each class the ApiServer and a remote config file
 * holding the token are made (once per sandbox) and system properties point at them. Activities
 * built through start are recorded and, after each test, closed with a second of looper time so
 * ProcessLifecycleOwner sees the app stopped.
 */
package com.obrorix.nfc;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.obrorix.nfc.stubs.ApiServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Area A's screen tests: the ads/API stand-in server, started once per sandbox (ApiCalls reads
 * ads.base.url when it loads), and the remote token, set for each test class; screens started
 * here are destroyed after each test, past ProcessLifecycleOwner's 700 ms.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenBase {
    protected static final String TOKEN = "test-token";
    protected static ApiServer server;
    private static File remoteValues;
    /**
     * The application Robolectric built for the test; start addresses its intents with it.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // server is static, so later classes in the same sandbox reuse it, while the properties
        // are still set for each class because clearSettings removes two of them.
        if (server == null) {
            server = ApiServer.start(0, TOKEN);
            remoteValues = File.createTempFile("remote-config", ".json");
            remoteValues.deleteOnExit();
            // The token key maps to a string that itself holds JSON, {"apiToken":"test-token"},
            // hence the doubled escaping.
            Files.write(remoteValues.toPath(), ("{\"token\": \"{\\\"apiToken\\\":\\\"" + TOKEN + "\\\"}\"}").getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("ads.base.url", server.adsUrl());
        System.setProperty("api.base.url", server.apiUrl());
        System.setProperty("firebase.remoteconfig.file", remoteValues.getPath());
    }

    @AfterClass
    public static void clearSettings() {
        // Only these two are cleared; ads.base.url keeps pointing at the server, which stays up
        // for the sandbox.
        System.clearProperty("api.base.url");
        System.clearProperty("firebase.remoteconfig.file");
    }

    protected <T extends Activity> ActivityController<T> start(Class<T> type) {
        // setup takes the screen through creation to resumed and visible; recording the controller
        // lets closeScreens end it.
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(app, type)).setup();
        screens.add(controller);
        return controller;
    }

    /** Lets the clock run with real time (up to 10 s) until the app starts an activity: its class. */
    protected Class<?> nextStarted() throws Exception {
        // 1000 rounds of 10 ms make the 10 s limit; each round both sleeps and advances the
        // looper, so work on other threads and delayed posts can both progress, and null means
        // nothing started.
        for (int i = 0; i < 1000; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return Class.forName(next.getComponent().getClassName());
            }
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return null;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // close ends each screen through whatever of pause, stop and destroy it still needs.
            screen.close();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
