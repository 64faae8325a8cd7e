package com.obrorix.nfc.activity;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class HelpIntroPageListener implements ViewPager.OnPageChangeListener {
    public final HelpIntroActivity activity;

    public HelpIntroPageListener(HelpIntroActivity helpIntroActivity) {
        this.activity = helpIntroActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * This runs on every scroll callback, where i is the leftmost visible page. The block is
     * VISIBLE (0) only at position 4 and GONE (8) elsewhere.
     */
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        HelpIntroActivity helpIntroActivity = this.activity;
        // Only visible on the last intro page
        if (i == 4) {
            ((RelativeLayout) helpIntroActivity.binding.rlLastPage).setVisibility(0);
        } else {
            ((RelativeLayout) helpIntroActivity.binding.rlLastPage).setVisibility(8);
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
