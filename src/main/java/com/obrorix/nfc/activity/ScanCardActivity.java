package com.obrorix.nfc.activity;

public class ScanCardActivity extends BaseActivity {
    public boolean isClicked;
    public int interstitialType;
}
