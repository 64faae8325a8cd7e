// Stand-in for the ad SDK's preferences com.infyom.adssdk.AdsAccountProvider.
package com.infyom.adssdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AdsAccountProvider {
    private final SharedPreferences sharedPreferences;

    public AdsAccountProvider(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The app-open ad unit id, read where the app stores it (AccountProvider.setOpenAds).
     */
    public String getOpenAds() {
        return sharedPreferences.getString("key_open_ads", "0a");
    }
}
