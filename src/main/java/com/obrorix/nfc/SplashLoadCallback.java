package com.obrorix.nfc;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public SplashLoadCallback() {
    }

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError The error returned.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "error in loading");
        // Clearing the slot makes the static showAdIfAvailable continue the splash without an ad.
        AppOpenManager.splashAppOpen = null;
    }

    /**
     * Called when an app open ad has loaded.
     *
     * @param ad the loaded app open ad.
     */
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // The ad is only stored here; the static showAdIfAvailable shows it later.
        AppOpenManager.splashAppOpen = ad;
    }
}
