/*
 * Base for the catalogue's screen tests: one ApiServer per test class, its URL and token set
 * before each test through a system property and AccountProvider, and activities built by start
 * recorded and closed after the test. Waiting mixes real sleeps with main-looper runs so server
 * answers arriving on other threads reach the screens.
 */
package com.obrorix.nfc.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.stubs.ApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The catalogue's screens against the API stand-in server; after each test its activities are closed
// and the tap guards (some static) have run out.
@RunWith(RobolectricTestRunner.class)
public abstract class CatalogueTest {
    /**
     * An API URL at port 1 of the local host, used as the server that does not answer.
     */
    static final String SERVER_DOWN = "http://127.0.0.1:1/api/";
    static ApiServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // The token matches the password hash useServer stores for the account before each test.
        server = ApiServer.start(0, "catalogue-token");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void useServer() {
        // Set again before each test, since tests switch it to SERVER_DOWN.
        System.setProperty("api.base.url", server.apiUrl());
        account().setPasswordHash("catalogue-token");
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // Two seconds of looper time, more than the 1500 ms the tap guards take to run out.
        idleFor(2000);
    }

    static AccountProvider account() {
        return AccountProvider.sharedClass(RuntimeEnvironment.getApplication());
    }

    static void storeCountry(int id, String name, String symbol) {
        account().setCountryId(id);
        account().setCountryISO(name);
        account().setCurrency(symbol);
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // idleFor(0) runs the tasks already due, so work posted during setup is done before the
        // test reads the screen.
        idleFor(0);
        return controller.get();
    }

    // the activity that the given one started next, waited for as a server answer is
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the Intent it polled, since getNextStartedActivity
        // removes it from the queue.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void await(BooleanSupplier done) {
        // Fails with "timed out" after 10 s of real time; each round sleeps 10 ms for other
        // threads, then runs the tasks due on the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // the texts of that view in the rows on screen
    static List<String> rowTexts(RecyclerView list, int id) {
        idleFor(20);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    static String text(View root, int id) {
        // Throws if the view is missing (null) or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
