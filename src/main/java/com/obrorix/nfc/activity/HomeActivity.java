/*
 * The home screen. The share, card reader, credit card check and help buttons go to
 * HomeClickListener with codes 0 to 3. Back opens an exit dialog whose yes and no buttons use
 * codes 4 and 5. isClickAllowed throttles taps and schedules FlagResetRunnable code 2 after each
 * tap it lets through.
 */
package com.obrorix.nfc.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import com.obrorix.nfc.R;
import com.obrorix.nfc.provider.AccountProvider;

public class HomeActivity extends BaseActivity {
    public boolean clickLocked;
    public Dialog exitDialog;
    public AccountProvider accountProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        accountProvider = AccountProvider.sharedClass(this);
        findViewById(R.id.btn_share).setOnClickListener(new HomeClickListener(this, 0));
        findViewById(R.id.btn_card_reader).setOnClickListener(new HomeClickListener(this, 1));
        findViewById(R.id.btn_check_credit_card).setOnClickListener(new HomeClickListener(this, 2));
        findViewById(R.id.btn_help).setOnClickListener(new HomeClickListener(this, 3));
    }

    /**
     * Lets one tap through, then blocks taps for 1.5 s.
     */
    public boolean isClickAllowed() {
        if (clickLocked) {
            return false;
        }
        clickLocked = true;
        // new Handler() binds to the calling thread's looper, so this must be called on the main
        // thread.
        new Handler().postDelayed(new FlagResetRunnable(this, 2), 1500);
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen stays open until a dialog button acts.
        // A new dialog is built on every back press.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.btn_exit_yes).setOnClickListener(new HomeClickListener(this, 4));
        exitDialog.findViewById(R.id.btn_exit_no).setOnClickListener(new HomeClickListener(this, 5));
        exitDialog.show();
    }
}
