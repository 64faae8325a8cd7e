/*
 * Delayed task that click handlers post, with Handler.postDelayed and 1500 ms in the listeners
 * shown, to release an activity's tap lock so its button responds again. Beyond the codes listed
 * below, code 4 instead shows an interstitial for an NFCCardReading host, and any unlisted code
 * finishes a ThankYouActivity host. The host passed in must match the code's type.
 */
package com.obrorix.nfc.activity;

import callback.ActionCallback;
import com.infyom.adssdk.PhotoAppAds;

/**
 * The code picks the host type: 0 CardData, 1 CountrySelection, 2 Home, 3 MainCategory, 5 NFCPay,
 * 6 ScanCard, 7 Start and 15 CardDetails each clear their click lock. A mismatched host throws ClassCastException.
 */
public final class FlagResetRunnable implements Runnable {
    public final int action;

    public final BaseActivity host;

    public FlagResetRunnable(final BaseActivity baseActivity, final int n) {
        this.action = n;
        this.host = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 7: {
                final StartActivity startActivity = (StartActivity)this.host;
                startActivity.clickLocked = false;
                return;
            }
            case 0: {
                ((CardDataActivity)this.host).clickLocked = false;
                return;
            }
            case 6: {
                ((ScanCardActivity)this.host).isClicked = false;
                return;
            }
            case 5: {
                final NFCPayActivity nfcPayActivity = (NFCPayActivity)this.host;
                nfcPayActivity.isClicked = false;
                return;
            }
            case 4: {
                final NFCCardReading nfcCardReading = (NFCCardReading)this.host;
                // The ad type comes from the host's interstitialType, and this runnable itself is
                // wrapped in ActionCallback code 4.
                PhotoAppAds.showInterstitial(nfcCardReading.interstitialType, nfcCardReading, new ActionCallback(4, this));
                return;
            }
            case 3: {
                ((MainCategoryActivity)this.host).isClicked = false;
                return;
            }
            case 2: {
                ((HomeActivity)this.host).clickLocked = false;
                return;
            }
            case 1: {
                ((CountrySelectionActivity)this.host).clickLocked = false;
                return;
            }
            case 15: {
                ((CardDetailsActivity)this.host).clickLocked = false;
                return;
            }
            default: {
                ((ThankYouActivity)this.host).finishAffinity();
                return;
            }
        }
    }
}
