/*
 * Shows the walkthrough pages in a pager fed by TabPagerAdapter with argument 1, reports page
 * changes to HelpIntroPageListener, and closes when done is tapped.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;

import com.obrorix.nfc.databinding.ActivityHelpIntroBinding;

import app.ui.TabPagerAdapter;

public class HelpIntroActivity extends BaseActivity {
    public ActivityHelpIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getSupportFragmentManager ties the page fragments to this activity's lifecycle.
        binding.helpPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 1));
        binding.helpPager.addOnPageChangeListener(new HelpIntroPageListener(this));
        binding.btnHelpDone.setOnClickListener(v -> finish());
    }
}
