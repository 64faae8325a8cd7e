package com.obrorix.nfc.activity;

import android.app.Dialog;

import com.obrorix.nfc.provider.AccountProvider;

public class HomeActivity extends BaseActivity {
    public boolean clickLocked;
    public Dialog exitDialog;
    public AccountProvider accountProvider;

    public boolean isClickAllowed() {
        return false;
    }
}
