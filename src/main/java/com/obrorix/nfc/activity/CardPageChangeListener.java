/*
 * Keeps CardTypeActivity's progress bar, native ad container and see-more button in step with the
 * pager's current page. It works from the page list built by CardPagerLoader, where null entries
 * mark ad slots. All of its work happens in onPageScrolled; the other two callbacks are empty.
 */
package com.obrorix.nfc.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.infyom.adssdk.adUtils.nativeAd.NativeUtilsBig;
import com.obrorix.nfc.modal.CardCategoriesModel;

import java.util.ArrayList;
import java.util.List;

public final class CardPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * This is the same list instance the adapter pages over, so it is indexed by pager
         * position.
         */
        public final List<CardCategoriesModel> cards;
        public final CardTypeActivity host;

        public CardPageChangeListener(CardTypeActivity activity, ArrayList<CardCategoriesModel> pages) {
            cards = pages;
            host = activity;
        }

        @Override
        public final void onPageScrolled(int n, float n2, int n3) {
            // Progress is the 0-based index against the maximum CardPagerLoader set to the page
            // count. With 9 pages, the last page shows 8 of 9.
            host.pageProgress.setProgress(host.viewPager.getCurrentItem());
            final int currentItem = host.viewPager.getCurrentItem();
            // empty pages are ad slots
            if (cards.get(currentItem) == null) {
                host.nativeAdContainer.setVisibility(View.GONE);
                host.seeMoreView.setVisibility(View.GONE);
            }
            else {
                // The native ad is loaded only while the container is hidden, so repeated scroll
                // callbacks on card pages do not reload it.
                if (host.nativeAdContainer.getVisibility() == View.GONE) {
                    final NativeUtilsBig nativeUtils = host.nativeUtilsBig;
                    nativeUtils.load_native();
                    host.nativeAdContainer.setVisibility(View.VISIBLE);
                }
                host.seeMoreView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {

        }

        @Override
        public final void onPageSelected(int state) {

        }
    }
