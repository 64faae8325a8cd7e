/*
 * Checks under Robolectric what RemoteConfigToken.getToken leaves in the AccountProvider. With a
 * values file named by the firebase.remoteconfig.file property, the fetched apiToken becomes the
 * password hash. With no active network, a toast shows the connection error and the hash set
 * earlier stays. getToken returns before its result is in, so each test polls with idleUntil
 * before it asserts.
 */
package com.obrorix.nfc.firebase;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.obrorix.nfc.provider.AccountProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTokenTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountProvider accountProvider = AccountProvider.sharedClass(context);

    @After
    public void clearRemoteValues() {
        // Keeps the file that one test names from reaching the next test.
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Test
    public void storesTheRemoteApiToken() throws Exception {
        File values = File.createTempFile("remote-config", ".json");
        values.deleteOnExit();
        // The token value is itself a JSON string, {"apiToken":"secret-1"}, so the stored hash
        // must be the apiToken inside it, not the whole value.
        Files.write(values.toPath(), "{\"token\": \"{\\\"apiToken\\\":\\\"secret-1\\\"}\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.remoteconfig.file", values.getPath());

        RemoteConfigToken.getToken(context);
        idleUntil(() -> "secret-1".equals(accountProvider.getPasswordHash()));

        assertEquals("secret-1", accountProvider.getPasswordHash());
    }

    @Test
    public void offlineShowsTheErrorAndKeepsTheStoredToken() throws Exception {
        // a fresh install holds no built-in token
        assertNull(accountProvider.getPasswordHash());
        accountProvider.setPasswordHash("stored-token");
        // A null active network makes the device read as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        RemoteConfigToken.getToken(context);
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Internet connection error", ShadowToast.getTextOfLatestToast());
        assertEquals("stored-token", accountProvider.getPasswordHash());
    }

    /** The fetch runs on its own thread; its listener is posted to the main looper. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Returns quietly when the ten seconds run out, so a timeout shows up as the caller's
        // assertion failing. Each 10 ms pass lets the other thread work and then drains the paused
        // main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }
}
