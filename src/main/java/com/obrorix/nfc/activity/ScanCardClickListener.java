/*
 * Handles ScanCardActivity clicks: action 0 closes the screen, and any other action shows an
 * interstitial of the activity's interstitialType. That interstitial gets an ActionCallback with
 * code 6 to receive the ad's close.
 */
package com.obrorix.nfc.activity;

import android.os.Handler;
import android.view.View;

import callback.ActionCallback;
import com.infyom.adssdk.PhotoAppAds;

public final class ScanCardClickListener implements View.OnClickListener {
    public final int action;
    public final ScanCardActivity activity;

    public ScanCardClickListener(ScanCardActivity scanCardActivity, int i) {
        this.action = i;
        this.activity = scanCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ScanCardActivity scanCardActivity = this.activity;
        switch (i) {
            case 0:
                scanCardActivity.finish();
                return;
            default:
                // Ignore repeated taps until the flag is reset
                if (scanCardActivity.isClicked) {
                    return;
                }
                scanCardActivity.isClicked = true;
                // The flag is set and the reset runnable is posted before the ad is requested, so
                // a second tap within 1500 ms or during ad loading returns early.
                new Handler().postDelayed(new FlagResetRunnable(scanCardActivity, 6), 1500L);
                ActionCallback adCloseCallback = new ActionCallback(6, scanCardActivity);
                PhotoAppAds.showInterstitial(scanCardActivity.interstitialType, scanCardActivity, adCloseCallback);
                return;
        }
    }
}
