package com.obrorix.nfc.activity;

public class StartActivity extends BaseActivity {
    public boolean clickLocked;
}
