// Stand-in for the ad SDK's facade com.infyom.adssdk.PhotoAppAds: no ad is ever shown.
package com.infyom.adssdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import com.infyom.adssdk.aditerface.Interstitial;

public class PhotoAppAds {

    public enum AdTemplate {
        NATIVE_350, NATIVE_150, NATIVE_300, NATIVE_100, NATIVE_50, NATIVE_40
    }

    public static boolean isClicked = false;

    /**
     * Shows no interstitial: the callback runs at once, with false as no ad was shown.
     */
    public static void showInterstitial(int slot, Context context, Interstitial interstitial) {
        interstitial.onAdClose(false);
    }

    /**
     * Shows no native ad: the container and the space view stay as they are.
     */
    public static void showNative(Context context, RelativeLayout container, View space, int slot, AdTemplate template) {
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
