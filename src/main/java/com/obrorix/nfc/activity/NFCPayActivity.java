/*
 * Shows the NFC pay layout and wires its continue and back buttons to NFCPayClickListener, telling
 * them apart only by the int passed: 1 for continue, 0 for back.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;

import com.obrorix.nfc.R;

public class NFCPayActivity extends BaseActivity {
    public boolean isClicked;
    public int interstitialType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_pay);
        findViewById(R.id.btn_continue).setOnClickListener(new NFCPayClickListener(this, 1));
        findViewById(R.id.btn_back).setOnClickListener(new NFCPayClickListener(this, 0));
    }
}
