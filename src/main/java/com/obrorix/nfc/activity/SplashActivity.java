/*
 * Launch screen that fetches the ad configuration and then routes the user onward. onCreate gets
 * the shared AccountProvider, requests the API token, starts loading the app-open ad and enqueues
 * the ad-data request. setAdsIds copies the first returned entry into AccountProvider and hands
 * control to AppOpenManager with a BoundCallback. continueAfterAd then picks the intro or the home
 * screen and closes the splash.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;
import android.os.Bundle;

import com.infyom.adssdk.adModel.Datum;
import com.obrorix.nfc.AppOpenManager;
import com.obrorix.nfc.R;
import com.obrorix.nfc.adsService.ApiCalls;
import com.obrorix.nfc.adsService.Service;
import com.obrorix.nfc.firebase.RemoteConfigToken;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.ArrayList;

import bridge.BoundCallback;

public class SplashActivity extends BaseActivity {
    public AccountProvider accountProvider;
    public ArrayList<Datum> adsIdsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Assigned first, since setAdsIds and continueAfterAd both read this field.
        accountProvider = AccountProvider.sharedClass(this);
        RemoteConfigToken.getToken(this);
        AppOpenManager.loadSplashAppOpen(this);
        // The request is asynchronous, so onCreate returns before any ad data is stored, while the
        // app-open ad loads at the same time from the line above.
        ApiCalls.getPostService().create(Service.class).getAdsData().enqueue(new RetrofitResponseCallback(this, 0));
    }

    /**
     * Stores the ad ids of the list's first entry, then shows the splash app-open ad if one has
     * loaded (its dismissal goes on), or goes on at once.
     */
    public void setAdsIds(ArrayList<Datum> adsIdsList) {
        // Only the first entry is used; an empty list makes get(0) throw IndexOutOfBoundsException
        // before anything is stored.
        Datum datum = adsIdsList.get(0);
        accountProvider.setFirstAdsType(datum.getFirstAdsType());
        accountProvider.setSecondAdsType(datum.getSecondAdsType());
        accountProvider.setThirdAdsType(datum.getThirdAdsType());
        accountProvider.setBannerAds1(datum.getBannerAds1());
        accountProvider.setBannerAds2(datum.getBannerAds2());
        accountProvider.setBannerAds3(datum.getBannerAds3());
        accountProvider.setInterAds1(datum.getInterAds1());
        accountProvider.setInterAds2(datum.getInterAds2());
        accountProvider.setInterAds3(datum.getInterAds3());
        accountProvider.setNativeAds1(datum.getNativeAds1());
        accountProvider.setNativeAds2(datum.getNativeAds2());
        accountProvider.setNativeAds3(datum.getNativeAds3());
        accountProvider.setFbInterAds(datum.getFbInter());
        accountProvider.setFbBannerAds(datum.getFbBanner());
        accountProvider.setFbNativeAds(datum.getFbNative());
        accountProvider.setOpenAds(datum.getOpenAds());
        accountProvider.setSplashAds(datum.getIsSplashAds());
        accountProvider.setAdsTime(datum.getAdsTime());
        // Runs only after every setter above, so all the ad ids are in AccountProvider before the
        // ad flow moves on.
        AppOpenManager.showAdIfAvailable(this, new BoundCallback(this));
    }

    /**
     * Leaves the splash as SplashRunnable does: the intro on the first run, else home.
     */
    public static void continueAfterAd(SplashActivity activity, boolean noAd) {
        if (activity.accountProvider.getIsFirstTimeAppRun()) {
            // Cleared before the intro starts, so every later launch takes the else branch to
            // HomeActivity.
            activity.accountProvider.setIsFirstTimeAppRun(false);
            activity.startActivity(new Intent(activity, IntroScreenActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        // Finishing takes the splash off the back stack, so Back on the next screen does not
        // return here.
        activity.finish();
    }
}
