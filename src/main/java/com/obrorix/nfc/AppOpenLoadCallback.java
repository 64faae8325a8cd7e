/*
 * Receives the result of a load started by AppOpenManager.fetchAd and writes it into that
 * manager's fields, retrying failed loads a bounded number of times.
 */
package com.obrorix.nfc;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager object) {
        this.manager = object;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "error in loading");
        // failedAd counts retries: starting at 0, the first three failures each raise it and call
        // fetchAd again, and a fourth failure in a row finds it at 3, resets it to 0 and stops.
        if (this.manager.failedAd != 3) {
            ++this.manager.failedAd;
            this.manager.fetchAd();
        } else {
            this.manager.failedAd = 0;
        }

    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // A success resets the counter, so the next chain of failures again gets three retries.
        manager.failedAd = 0;

        manager.appOpenAd = ad;
    }
}
