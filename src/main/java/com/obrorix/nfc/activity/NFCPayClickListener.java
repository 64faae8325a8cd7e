/*
 * Handles NFCPayActivity clicks: action 0 closes the screen, and any other action shows an
 * interstitial of the activity's interstitialType. That path is guarded by the isClicked flag and
 * a runnable posted 1500 ms later.
 */
package com.obrorix.nfc.activity;

import android.os.Handler;
import android.view.View;

import callback.ActionCallback;
import com.infyom.adssdk.PhotoAppAds;

public final class NFCPayClickListener implements View.OnClickListener {
    public final int action;
    public final NFCPayActivity activity;

    public NFCPayClickListener(NFCPayActivity nFCPayActivity, int i) {
        this.action = i;
        this.activity = nFCPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NFCPayActivity nFCPayActivity = this.activity;
        switch (i) {
            case 0:
                nFCPayActivity.finish();
                return;
            default:
                // Ignore repeated taps until the flag is reset
                if (nFCPayActivity.isClicked) {
                    return;
                }
                nFCPayActivity.isClicked = true;
                new Handler().postDelayed(new FlagResetRunnable(nFCPayActivity, 5), 1500L);
                // Callback code 5 matches the code given to FlagResetRunnable above, and the
                // callback gets this listener as its owner.
                ActionCallback adCloseCallback = new ActionCallback(5, this);
                PhotoAppAds.showInterstitial(nFCPayActivity.interstitialType, nFCPayActivity, adCloseCallback);
                return;
        }
    }
}
