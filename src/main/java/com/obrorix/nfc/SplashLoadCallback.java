package com.obrorix.nfc;

import android.util.Log;

import ads.LoadAdError;

import appopen.AppOpenAd;
import appopen.AppOpenAdLoadCallback;

public final class SplashLoadCallback extends AppOpenAdLoadCallback {

    public SplashLoadCallback(int i) {
        super(i);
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
    public void onAdLoaded(Object ad) {
        // The ad is only stored here; the static showAdIfAvailable shows it later.
        AppOpenManager.splashAppOpen = (AppOpenAd) ad;
    }
}
