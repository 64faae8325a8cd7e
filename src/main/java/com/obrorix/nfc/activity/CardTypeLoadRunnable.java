/*
 * Runnable with two jobs for CardTypeActivity: code 0 shows the progress indicator, and any other
 * code creates the API client and starts the card request. The response arrives asynchronously in
 * a RetrofitResponseCallback built with code 1.
 */
package com.obrorix.nfc.activity;

import com.obrorix.nfc.apicalling.ApiClient;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.utils.StringUtils;

public final class CardTypeLoadRunnable implements Runnable {
    public final int action;

    public final CardTypeActivity host;

    public CardTypeLoadRunnable(final CardTypeActivity cardTypeActivity, final int n) {
        this.action = n;
        this.host = cardTypeActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                StringUtils.setProgress(this.host, true);
                return;
            }
            default: {
                final CardTypeActivity host = this.host;
                // A fresh ApiInterface is created on each run and stored on the host.
                host.apiInterface = ApiClient.getAuthUrlClient(host).create(ApiInterface.class);
                // A listType of "Bank" queries by sourceId alone. Any other listType queries
                // categories for sourceId within the selected country, so selectedCountry must be
                // set first.
                if (host.listType.equals("Bank")) {
                    host.apiInterface.getCardByBank(host.sourceId).enqueue(new RetrofitResponseCallback(host, 1));
                    return;
                }
                host.apiInterface.getCardCategories(host.sourceId, host.selectedCountry.getCountryID()).enqueue(new RetrofitResponseCallback(host, 1));
                return;
            }
        }
    }
}
