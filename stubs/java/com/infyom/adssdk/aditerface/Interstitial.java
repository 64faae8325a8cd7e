// Stand-in for the ad SDK's interstitial callback com.infyom.adssdk.aditerface.Interstitial.
package com.infyom.adssdk.aditerface;

public interface Interstitial {
    void onAdClose(boolean adShown);
}
