/*
 * Keeps one app open ad loaded for the process and shows it when the app comes back to the
 * foreground. The constructor registers activity callbacks, which track currentActivity, and a
 * process lifecycle observer, then starts the first load. AppOpenLoadCallback stores the loaded ad
 * in appOpenAd, and FullScreenCallback clears it and loads the next one once it closes. A separate
 * static path serves the splash screen: loadSplashAppOpen fills splashAppOpen, and the static
 * showAdIfAvailable shows it or lets the splash screen continue. isShowingAd is shared by both
 * paths.
 */
package com.obrorix.nfc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import bridge.BoundCallback;

import com.infyom.adssdk.AdsAccountProvider;
import com.infyom.adssdk.Constants;
import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.activity.SplashActivity;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static so callbacks that hold no manager, such as SplashLoadCallback and splash
     * FullScreenCallbacks, can update it.
     */
    static boolean isShowingAd = false;
    static AppOpenAd splashAppOpen;
    private static final String LOG_TAG = "AppOpenManager";
    private final Application myApplication;
    AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Count of consecutive load failures, raised and reset only by AppOpenLoadCallback.
     */
    int failedAd = 0;
    private Activity currentActivity;
    AdsAccountProvider adsAccountProvider;

    /**
     * Constructor.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.adsAccountProvider = new AdsAccountProvider(myApplication);
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    /**
     * Request an ad.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static void loadSplashAppOpen(Activity activity) {
        AdsAccountProvider adsAccountProvider = new AdsAccountProvider(activity);
        AppOpenAd.load(activity, adsAccountProvider.getOpenAds(), new AdRequest.Builder().build(), new SplashLoadCallback());
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            // Kind 1 with this manager as payload makes a dismissal or a failed show clear
            // appOpenAd and start the next load.
            appOpenAd.setFullScreenContentCallback(new FullScreenCallback(1, this));
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // When an ad is loaded but another is showing, fetchAd returns without loading, so
            // only a missing ad triggers a request.
            fetchAd();
        }
    }

    public static void showAdIfAvailable(Activity currentActivity, SplashListener listener) {
        if (splashAppOpen != null) {
            splashAppOpen.setFullScreenContentCallback(new FullScreenCallback(0, listener));
            splashAppOpen.show(currentActivity);
        } else {
            // With no splash ad loaded the splash screen continues at once, passing true as a
            // failed show does, while a normal dismissal passes false.
            SplashActivity.continueAfterAd(((BoundCallback) listener).target, true);
        }
    }

    /**
     * Request an ad
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, adsAccountProvider.getOpenAds(), request,
                new AppOpenLoadCallback(this));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        PhotoAppAds.isClicked = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // no need for this method
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // no need for this method
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // no need for this method
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed; onActivityStarted or onActivityResumed sets it
        // again.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on each process foreground start but is skipped while the splash screen is current,
        // since it uses the static splash path, and while Constants.isAdShowing is set.
        if (!(currentActivity instanceof SplashActivity) && !Constants.isAdShowing) {
            showAdIfAvailable();
        }
        Log.d(LOG_TAG, "onStart");

    }

}
