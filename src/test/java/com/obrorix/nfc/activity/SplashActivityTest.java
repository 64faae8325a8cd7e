package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.obrorix.nfc.ScreenBase;
import com.obrorix.nfc.provider.AccountProvider;

import org.junit.Test;

public class SplashActivityTest extends ScreenBase {

    /** The ads server is stopped for the last start (the stopped port stays closed). */
    @Test
    public void firstStartOpensTheIntroLaterStartsOpenHome() throws Exception {
        AccountProvider prefs = AccountProvider.sharedClass(app);
        start(SplashActivity.class);
        assertEquals(IntroScreenActivity.class, nextStarted());
        assertEquals("open-1", prefs.getOpenAds());
        assertEquals("inter-2", prefs.getInterAds2());
        assertEquals(1, prefs.getSplashAds());
        assertEquals(3, prefs.getAdsTime());

        start(SplashActivity.class);
        assertEquals(HomeActivity.class, nextStarted());
        assertEquals(TOKEN, prefs.getPasswordHash());

        server.stop();
        server = null; // a later test class starts its own API server (the ads address stays closed)
        long started = SystemClock.uptimeMillis();
        start(SplashActivity.class);
        assertEquals(HomeActivity.class, nextStarted());
        assertTrue(SystemClock.uptimeMillis() - started >= 2000);
    }
}
