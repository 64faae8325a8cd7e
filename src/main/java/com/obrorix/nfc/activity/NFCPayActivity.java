package com.obrorix.nfc.activity;

public class NFCPayActivity extends BaseActivity {
    public boolean isClicked;
    public int interstitialType;
}
