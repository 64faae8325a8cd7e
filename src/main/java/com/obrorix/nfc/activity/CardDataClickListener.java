/*
 * Handles CardDataActivity buttons by code: 0 closes the screen, 1 only hides the keyboard, and
 * any other code validates the form and, when it is complete, continues through an interstitial.
 * The form fields are read through the static CardDataActivity.binding, so it must be set before
 * any click.
 */
package com.obrorix.nfc.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import callback.ActionCallback;
import com.infyom.adssdk.PhotoAppAds;

public final class CardDataClickListener implements View.OnClickListener {

        public final int action;

        public final CardDataActivity host;

        public CardDataClickListener(final CardDataActivity cardDataActivity, final int n) {
            this.action = n;
            this.host = cardDataActivity;
        }

        @Override
        public final void onClick(View view) {
            switch (this.action) {
                default: {
                    // This shares the host's clickLocked flag with the copy action in
                    // ActivityClickListener, so a tap on either blocks both for 1500 ms, until
                    // FlagResetRunnable code 0 resets it.
                    if (this.host.clickLocked) {
                        return;
                    }
                    this.host.clickLocked = true;
                    new Handler().postDelayed(new FlagResetRunnable(this.host, 0), 1500L);
                    CardDataActivity.hideKeyboard(this.host);
                    CharSequence text;
                    // Fields are checked in the order name, number, expiry. Only the first blank
                    // one is reported, and text made only of whitespace counts as blank.
                    if (CardDataActivity.binding.fullNameInput.getText().toString().trim().isEmpty()) {
                        text = "Please enter Full Name";
                    }
                    else if (CardDataActivity.binding.cardNumberInput.getText().toString().trim().isEmpty()) {
                        text = "Please enter Card Number";
                    }
                    else {
                        if (!CardDataActivity.binding.expiryDateInput.getText().toString().trim().isEmpty()) {
                            // With all three filled, the interstitial gets ActionCallback code 1
                            // with the activity, and the method returns without a toast.
                            PhotoAppAds.showInterstitial(2, this.host, new ActionCallback(1, this.host));
                            return;
                        }
                        text = "Please enter ExDate";
                    }
                    Toast.makeText(this.host.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 1: {
                    CardDataActivity.hideKeyboard(this.host);
                    return;
                }
                case 0: {
                    this.host.finish();
                    return;
                }

            }

        }
    }
