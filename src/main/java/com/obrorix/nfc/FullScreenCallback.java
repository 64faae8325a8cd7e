/*
 * Reacts to full-screen events of a shown app open ad, with kind choosing the target. For kind 0
 * the ad is the splash ad and payload is a SplashListener cast to BoundCallback; for any other
 * kind payload is the AppOpenManager. Both kinds reset isShowingAd when the ad closes or fails.
 * The splash kind then lets the splash screen continue, and the manager kind drops the used ad and
 * loads another.
 */
package com.obrorix.nfc;

import bridge.BoundCallback;

import com.obrorix.nfc.activity.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final int kind;
    public final Object payload;

    public FullScreenCallback(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenManager.splashAppOpen = null;
                AppOpenManager.isShowingAd = false;
                // false marks a normal dismissal; a failed show passes true instead.
                SplashActivity.continueAfterAd(((BoundCallback) payload).target, false);
                break;
            default:
                ((AppOpenManager) this.payload).appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) this.payload).fetchAd();
                break;
        }
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                AppOpenManager.splashAppOpen = null;
                AppOpenManager.isShowingAd = false;
                SplashActivity.continueAfterAd(((BoundCallback) payload).target, true);
                break;
            default:
                ((AppOpenManager) this.payload).appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) this.payload).fetchAd();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The splash ad is cleared as soon as it shows, so a later call to the static
                // showAdIfAvailable cannot show it again.
                AppOpenManager.splashAppOpen = null;
                AppOpenManager.isShowingAd = true;
                break;
            default:
                AppOpenManager.isShowingAd = true;
                break;
        }

    }
}
