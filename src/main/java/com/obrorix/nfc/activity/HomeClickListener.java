/*
 * Dispatches HomeActivity clicks by action code, and each case does nothing when isClickAllowed
 * returns false. Codes 1 to 3 show an interstitial whose HomeAdCloseListener opens a module after
 * the ad. Code 0 opens the share bottom sheet, and codes 4 and above dismiss the exit dialog, with
 * 4 also opening ThankYouActivity.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;
import android.view.View;


import com.infyom.adssdk.PhotoAppAds;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                if (homeActivity.isClickAllowed()) {
                    // Shows the bottom sheet as a dialog fragment
                    new ShareBottomSheetFragment().show(homeActivity.getSupportFragmentManager(), "ModalBottomSheet");
                    return;
                }
                return;
            case 1:
                if (homeActivity.isClickAllowed()) {
                    // Click codes map to close codes in reverse: click 1 passes 2 (NFC card
                    // reader), click 2 passes 1 (credit card check), and click 3 passes 0 (Help).
                    PhotoAppAds.showInterstitial(2, homeActivity, new HomeAdCloseListener(homeActivity, 2));
                    return;
                }
                return;
            case 2:
                if (homeActivity.isClickAllowed()) {
                    PhotoAppAds.showInterstitial(2, homeActivity, new HomeAdCloseListener(homeActivity, 1));
                    return;
                }
                return;
            case 3:
                if (homeActivity.isClickAllowed()) {
                    PhotoAppAds.showInterstitial(2, homeActivity, new HomeAdCloseListener(homeActivity, 0));
                    return;
                }
                return;
            case 4:
                if (homeActivity.isClickAllowed()) {
                    // exitDialog is read without a null check, so codes 4 and above belong on
                    // views inside that dialog once it exists.
                    homeActivity.exitDialog.dismiss();
                    homeActivity.startActivity(new Intent(homeActivity, ThankYouActivity.class));
                    return;
                }
                return;
            default:
                if (homeActivity.isClickAllowed()) {
                    homeActivity.exitDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
