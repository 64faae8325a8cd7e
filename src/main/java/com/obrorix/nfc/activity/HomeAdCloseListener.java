/*
 * Runs after a home-screen interstitial closes: it logs a main_module_event analytics event naming
 * the chosen module, then opens that module's screen. The action code picks the module, and the
 * closed flag from the ad callback is ignored.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;

import com.infyom.adssdk.aditerface.Interstitial;
import com.obrorix.nfc.utils.FirebaseEventUtils;

public final class HomeAdCloseListener implements Interstitial {
    public final int action;
    public final HomeActivity activity;

    public HomeAdCloseListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override // com.infyom.adssdk.aditerface.Interstitial
    public final void onAdClose(boolean z) {
        int i = this.action;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                FirebaseEventUtils.with(homeActivity).sendEvent("main_module_event", "module_name", "Help");
                homeActivity.startActivity(new Intent(homeActivity, HelpActivity.class));
                return;
            case 1:
                FirebaseEventUtils.with(homeActivity).sendEvent("main_module_event", "module_name", "Check Credit Card");
                // Check Credit Card sends users to CountrySelectionActivity until the account
                // provider reports a selected country, and to MainCategoryActivity after that.
                homeActivity.startActivity(!homeActivity.accountProvider.isCountrySelected() ? new Intent(homeActivity, CountrySelectionActivity.class) : new Intent(homeActivity, MainCategoryActivity.class));
                return;
            // Any code other than 0 or 1 lands here, and HomeClickListener passes 2.
            default:
                FirebaseEventUtils.with(homeActivity).sendEvent("main_module_event", "module_name", "Nfc Card Reader");
                homeActivity.startActivity(new Intent(homeActivity, StartActivity.class));
                return;
        }
    }
}
