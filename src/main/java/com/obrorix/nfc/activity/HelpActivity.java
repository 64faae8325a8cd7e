package com.obrorix.nfc.activity;

import android.app.Dialog;
import android.nfc.NfcAdapter;

import com.obrorix.nfc.provider.AccountProvider;

public class HelpActivity extends BaseActivity {
    public NfcAdapter nfcAdapter;
    public Dialog nfcDialog;
    public AccountProvider sharedPref;
}
