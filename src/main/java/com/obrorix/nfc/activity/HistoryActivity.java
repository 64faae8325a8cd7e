package com.obrorix.nfc.activity;

public class HistoryActivity extends BaseActivity {
}
