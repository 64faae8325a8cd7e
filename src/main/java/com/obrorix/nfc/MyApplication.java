/*
 * Sets up the process at start: both ad SDKs, an AppOpenManager, and Realm's default
 * configuration.
 */
package com.obrorix.nfc;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MyApplication::onAdsInitialized);
        // The instance is not stored; the activity and process lifecycle callbacks its constructor
        // registers keep it reachable and working.
        new AppOpenManager(this);
        // Realm setup failures are only printed, so the app still starts when no default
        // configuration was set.
        try {
            Realm.init(this);
            RealmConfiguration.Builder config = new RealmConfiguration.Builder();
            config.allowQueriesOnUiThread(true);
            config.allowWritesOnUiThread(true);
            Realm.setDefaultConfiguration(config.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
        handleAdsInitialized(initializationStatus);
    }

    private static void handleAdsInitialized(InitializationStatus initializationStatus) {

    }
}
