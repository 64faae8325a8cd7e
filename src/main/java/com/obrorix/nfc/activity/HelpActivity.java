/*
 * The help screen, with back, NFC check and walkthrough buttons. After the user returns from a
 * screen started with request code 1110, it reruns the NFC check if NFC is now enabled.
 */
package com.obrorix.nfc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;

import com.obrorix.nfc.R;
import com.obrorix.nfc.provider.AccountProvider;

public class HelpActivity extends BaseActivity {
    public NfcAdapter nfcAdapter;
    public Dialog nfcDialog;
    public AccountProvider sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // getDefaultAdapter returns null on a device without NFC.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        sharedPref = AccountProvider.sharedClass(this);
        findViewById(R.id.btn_help_back).setOnClickListener(new HelpClickListener(this, 0));
        findViewById(R.id.btn_check_nfc).setOnClickListener(new HelpClickListener(this, 1));
        findViewById(R.id.btn_help_walkthrough).setOnClickListener(v -> startActivity(new Intent(this, HelpIntroActivity.class)));
    }

    /**
     * Back from the NFC settings (request 1110): once NFC is on, the check goes on to the reader.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1110 && nfcAdapter.isEnabled()) {
            // Calling the listener with a null view reruns the same check as a tap on the button,
            // so code 1 of HelpClickListener must not rely on its view argument.
            new HelpClickListener(this, 1).onClick(null);
        }
    }
}
