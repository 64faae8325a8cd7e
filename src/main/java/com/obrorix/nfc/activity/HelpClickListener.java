/*
 * Handles clicks on HelpActivity views, with the action code fixed at construction choosing the
 * behaviour. Action 0 closes the screen. Any other code checks the activity's NFC adapter and then
 * shows an interstitial, opens the system NFC settings, or builds a dialog that is stored in the
 * activity's nfcDialog field.
 */
package com.obrorix.nfc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.view.View;
import android.view.Window;

import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.R;

import callbacks.InterstitialCallback;

public final class HelpClickListener implements View.OnClickListener {
    public final int action;
    public final HelpActivity activity;

    public HelpClickListener(HelpActivity helpActivity, int i) {
        this.action = i;
        this.activity = helpActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HelpActivity helpActivity = this.activity;
        switch (i) {
            case 0:
                helpActivity.finish();
                return;
            default:
                NfcAdapter nfcAdapter = helpActivity.nfcAdapter;
                if (nfcAdapter != null) {
                    if (nfcAdapter.isEnabled()) {
                        // NFC is on, so the interstitial's callback takes over once the ad closes
                        // and nothing else runs here.
                        PhotoAppAds.showInterstitial(3, helpActivity, new InterstitialCallback(20, helpActivity));
                        return;
                    } else {
                        // The result comes back to the activity's onActivityResult tagged with
                        // request code 1110.
                        helpActivity.startActivityForResult(new Intent("android.settings.NFC_SETTINGS"), 1110);
                        return;
                    }
                }
                // No NFC hardware: show the "not supported" dialog
                Dialog dialog = new Dialog(helpActivity);
                helpActivity.nfcDialog = dialog;
                // This call must come before setContentView, because Android rejects window
                // features requested after content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                helpActivity.nfcDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                helpActivity.nfcDialog.setContentView(R.layout.dialog_nfc_not_support);
                // With cancel disabled, back presses and outside taps leave the dialog open, so
                // the button listener set below is the way forward.
                helpActivity.nfcDialog.setCancelable(false);
                helpActivity.nfcDialog.findViewById(R.id.rl_check_credit_card).setOnClickListener(new ActivityClickListener(helpActivity, 2));
                helpActivity.nfcDialog.show();
                return;
        }
    }
}
