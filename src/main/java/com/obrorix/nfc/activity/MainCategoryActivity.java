package com.obrorix.nfc.activity;

public class MainCategoryActivity extends BaseActivity {
    public boolean isClicked;
}
