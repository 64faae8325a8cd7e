/*
 * Shows the intro pages in a ViewPager fed by TabPagerAdapter with argument 0. The pager is kept
 * in a static field, which can be reached without this activity and is replaced on each onCreate.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.obrorix.nfc.R;

import app.ui.TabPagerAdapter;

public class IntroScreenActivity extends BaseActivity {
    public static ViewPager introPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);
        introPager = findViewById(R.id.intro_pager);
        introPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 0));
    }
}
