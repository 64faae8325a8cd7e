/*
 * Wires the back, bookmarks, by-category and by-bank buttons to MainCategoryClickListener codes 0
 * to 3, with this activity as the listener's target.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;

import com.obrorix.nfc.R;

/**
 * Cards by category, by bank, the bookmarks, and back.
 */
public class MainCategoryActivity extends BaseActivity {
    public boolean isClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_category);
        findViewById(R.id.btn_back).setOnClickListener(new MainCategoryClickListener(this, 0));
        findViewById(R.id.btn_bookmarks).setOnClickListener(new MainCategoryClickListener(this, 1));
        findViewById(R.id.btn_by_category).setOnClickListener(new MainCategoryClickListener(this, 2));
        findViewById(R.id.btn_by_bank).setOnClickListener(new MainCategoryClickListener(this, 3));
    }
}
