/*
 * Shows the scan-card layout and wires its continue and back buttons to ScanCardClickListener,
 * telling them apart only by the int passed: 1 for continue, 0 for back.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;

import com.obrorix.nfc.R;

public class ScanCardActivity extends BaseActivity {
    public boolean isClicked;
    public int interstitialType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_card);
        findViewById(R.id.btn_continue).setOnClickListener(new ScanCardClickListener(this, 1));
        findViewById(R.id.btn_back).setOnClickListener(new ScanCardClickListener(this, 0));
    }
}
