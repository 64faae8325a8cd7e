/*
 * Click handler for CountrySelectionActivity: code 0 closes it, and any other code continues only
 * after a country has been picked, through an interstitial with ActionCallback code 19.
 */
package com.obrorix.nfc.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.infyom.adssdk.PhotoAppAds;

import callback.ActionCallback;

public final class CountrySelectionClickListener implements View.OnClickListener {
    public final CountrySelectionActivity host;
    public final int action;

    public CountrySelectionClickListener(final CountrySelectionActivity countrySelectionActivity, final int n) {
        this.action = n;
        this.host = countrySelectionActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            default: {
                final CountrySelectionActivity host = this.host;
                // Taps are ignored for 1500 ms, until FlagResetRunnable code 1 clears clickLocked.
                // The lock is set even when the result is only the toast.
                if (host.clickLocked) {
                    return;
                }
                host.clickLocked = true;
                new Handler().postDelayed(new FlagResetRunnable(host, 1), 1500L);
                // selectedCountry stays null until the user picks one.
                if (host.selectedCountry != null) {
                    PhotoAppAds.showInterstitial(3, host, new ActionCallback(19, host));
                }
                else {
                    Toast.makeText(host, "Please Select Country First", android.widget.Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 0: {
                this.host.finish();
                return;
            }
        }
    }
}
