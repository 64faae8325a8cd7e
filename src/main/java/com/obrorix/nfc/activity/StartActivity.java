package com.obrorix.nfc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.obrorix.nfc.R;

/**
 * The card-reader hub: scan a card, NFC pay, the saved cards. A tap locks the buttons for 1.5 s.
 */
public class StartActivity extends BaseActivity {
    /**
     * Set by open before a screen starts and left for FlagResetRunnable, posted 1500 ms later;
     * while it is true, open ignores taps.
     */
    public boolean clickLocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_scan_card).setOnClickListener(v -> open(ScanCardActivity.class));
        findViewById(R.id.btn_nfc_pay).setOnClickListener(v -> open(NFCPayActivity.class));
        findViewById(R.id.btn_history).setOnClickListener(v -> open(HistoryActivity.class));
        // Back is not behind the lock and closes this screen at once.
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    private void open(Class<?> screen) {
        // A second tap while locked returns here, so tapping scan and then history in quick
        // succession opens only the scan screen.
        if (clickLocked) {
            return;
        }
        clickLocked = true;
        new Handler().postDelayed(new FlagResetRunnable(this, 7), 1500L);
        startActivity(new Intent(this, screen));
    }
}
