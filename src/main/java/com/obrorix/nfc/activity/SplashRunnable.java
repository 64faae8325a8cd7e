/*
 * Leaves the splash screen after the ad-id request ends, run by a Handler delay set in
 * RetrofitResponseCallback. Both action codes take the same steps: the first launch goes to
 * IntroScreenActivity, later launches go to HomeActivity, and then the splash finishes.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;

public final class SplashRunnable implements Runnable {
    public final int action;
    public final RetrofitResponseCallback owner;

    public SplashRunnable(RetrofitResponseCallback retrofitResponseCallback, int i) {
        this.action = i;
        this.owner = retrofitResponseCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        RetrofitResponseCallback retrofitResponseCallback = this.owner;
        switch (i) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) retrofitResponseCallback.activity;
                if (splashActivity.accountProvider.getIsFirstTimeAppRun()) {
                    // The first-run flag is cleared before the intro opens, so the next launch
                    // goes straight to HomeActivity.
                    splashActivity.accountProvider.setIsFirstTimeAppRun(false);
                    splashActivity.startActivity(new Intent(splashActivity, IntroScreenActivity.class));
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                }
                // Finishing removes the splash from the back stack, so pressing back on the next
                // screen does not return here.
                splashActivity.finish();
                return;
            default:
                SplashActivity splashActivity2 = (SplashActivity) retrofitResponseCallback.activity;
                if (splashActivity2.accountProvider.getIsFirstTimeAppRun()) {
                    splashActivity2.accountProvider.setIsFirstTimeAppRun(false);
                    splashActivity2.startActivity(new Intent(splashActivity2, IntroScreenActivity.class));
                } else {
                    splashActivity2.startActivity(new Intent(splashActivity2, HomeActivity.class));
                }
                splashActivity2.finish();
                return;
        }
    }
}
