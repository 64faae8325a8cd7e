/*
 * Handles a dialog button for NFCCardReading and ignores which button was pressed. Action 0 runs
 * the activity's back handling, and any other action opens the system NFC settings screen.
 */
package com.obrorix.nfc.activity;

import android.content.DialogInterface;
import android.content.Intent;

public final class NFCCardReadingDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NFCCardReading activity;

    public NFCCardReadingDialogListener(NFCCardReading nFCCardReading, int i) {
        this.action = i;
        this.activity = nFCCardReading;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        NFCCardReading nFCCardReading = this.activity;
        switch (i2) {
            case 0:
                nFCCardReading.onBackPressed();
                return;
            default:
                // Settings is started without a request code, so no result comes back when the
                // user leaves it.
                nFCCardReading.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                return;
        }
    }
}
