/*
 * Robolectric tests of AppOpenManager on ScreenBase's ApiServer: a failed ad load at app start is
 * retried a fixed number of times, and a filled ad is shown when a screen other than the splash
 * comes to the foreground. Each test starts from ProcessLifecycleOwner counters set as for a new
 * process, and ends with ad fill off and the manager's static splashAppOpen and isShowingAd
 * cleared, so no ad state crosses into the next test.
 */
package com.obrorix.nfc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obrorix.nfc.activity.HomeActivity;
import com.obrorix.nfc.activity.SplashActivity;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class AppOpenManagerTest extends ScreenBase {

    /**
     * A fresh process: ProcessLifecycleOwner, a singleton that outlives each test's application,
     * still counts the activities other tests left started (BUILD.md gotcha 3).
     */
    @Before
    public void noActivityStarted() {
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mStartedCounter", 0);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mResumedCounter", 0);
        // With both flags true the process reads as already paused and stopped, so the next
        // started activity makes ProcessLifecycleOwner report a fresh start.
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mPauseSent", true);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "mStopSent", true);
    }

    @After
    public void noFill() {
        AppOpenAd.setFill(false);
        AppOpenManager.splashAppOpen = null;
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void appStartSetsUpRealmAndRetriesAFailedAdLoadThreeTimes() {
        // Opening the default Realm fails unless the app set Realm up at start; it is closed
        // straight away.
        Realm.getDefaultInstance().close();
        shadowOf(getMainLooper()).idle();
        // Four logged errors are the first load plus three retries; a minute later the count is
        // still four, so the retries end there.
        assertEquals(4, loadErrors());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(4, loadErrors());
    }

    /** The ad is shown when its dismissal makes the manager fetch the next one. */
    @Test
    public void filledAdShowsWhenTheAppComesToTheForegroundButNotOnTheSplash() throws Exception {
        shadowOf(getMainLooper()).idle();
        // Fill is on only while the new manager's first load runs, so manager.appOpenAd holds a
        // filled ad.
        AppOpenAd.setFill(true);
        AppOpenManager manager = new AppOpenManager(app);
        shadowOf(getMainLooper()).idle();
        AppOpenAd.setFill(false);
        AppOpenAd ad = manager.appOpenAd;

        ActivityController<SplashActivity> splash = start(SplashActivity.class);
        nextStarted();
        ad.dismiss(); // not shown on the splash: its dismissal changes nothing
        assertSame(ad, manager.appOpenAd);
        splash.pause().stop();
        // One second lets ProcessLifecycleOwner's 700 ms stop delay pass, so the app counts as in
        // the background before HomeActivity starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Fill on again so the load that follows the ad's dismissal on HomeActivity succeeds and
        // yields a different ad.
        AppOpenAd.setFill(true);
        start(HomeActivity.class);
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
        // The test's manager is taken off the process-wide lifecycle so it does not react to later
        // tests' activities.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    /**
     * Counts the AppOpenManager log entries whose message is exactly "error in loading".
     */
    private static long loadErrors() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.equals("error in loading")).count();
    }
}
