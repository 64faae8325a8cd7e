/*
 * Shows the thank-you layout and, 2000 ms after creation, runs FlagResetRunnable with code 99
 * through a Handler on the main thread.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.os.Handler;

import com.obrorix.nfc.R;

public class ThankYouActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        // closes the app after 2 s (FlagResetRunnable's default: finishAffinity)
        new Handler().postDelayed(new FlagResetRunnable(this, 99), 2000);
    }
}
