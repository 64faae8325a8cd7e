/*
 * Shows the last-page layout in HelpIntroActivity's binding only while the intro pager is on page
 * index 4, and updates its visibility on every scroll callback.
 */
package com.obrorix.nfc.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class HelpIntroPageListener implements ViewPager.OnPageChangeListener {
    public final HelpIntroActivity activity;

    public HelpIntroPageListener(HelpIntroActivity helpIntroActivity) {
        this.activity = helpIntroActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        HelpIntroActivity helpIntroActivity = this.activity;
        // Only visible on the last intro page
        if (i == 4) {
            helpIntroActivity.binding.rlLastPage.setVisibility(View.VISIBLE);
        } else {
            helpIntroActivity.binding.rlLastPage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
