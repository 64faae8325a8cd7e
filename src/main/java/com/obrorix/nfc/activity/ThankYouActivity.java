package com.obrorix.nfc.activity;

public class ThankYouActivity extends BaseActivity {
}
