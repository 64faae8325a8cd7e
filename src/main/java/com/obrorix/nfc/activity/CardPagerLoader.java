/*
 * Runnable that ends CardTypeActivity's loading step. It reaches the activity through the
 * callback's activity field. Code 0 only hides the progress indicator. Any other code turns
 * host.cardList into pages with null ad slots, fills pagerItems, installs a CategoryPagerAdapter
 * and a CardPageChangeListener over that list, and shows either the pager or the empty view. Both
 * paths end by hiding progress through StringUtils.setProgress.
 */
package com.obrorix.nfc.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.CategoryPagerAdapter;

public final class CardPagerLoader implements Runnable {
    public final int action;

    public final RetrofitResponseCallback host;

    public CardPagerLoader(final RetrofitResponseCallback retrofitResponseCallback, final int n) {
        this.action = n;
        this.host = retrofitResponseCallback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                final CardTypeActivity cardTypeActivity = (CardTypeActivity)this.host.activity;
                final List cards = cardTypeActivity.cardList;
                if (!cards.isEmpty()) {
                    final int size = cards.size();
                    final ArrayList<CardCategoriesModel> pages = new ArrayList<>();
                    int position = 0;
                    int cardIndex = 0;
                    // every fifth page is left empty for an ad; stop once all cards are placed
                    while (cardIndex < size) {
                        // With 8 cards, positions 1 to 9 give card0 to card3, null, card4 to
                        // card7, which is 9 pages. A null is added only while cards remain, so
                        // none is ever last. With 4 cards there are 4 pages and no slot.
                        position++;
                        if (position % 5 == 0) {
                            pages.add(null);
                        }
                        else {
                            pages.add((CardCategoriesModel)cards.get(cardIndex));
                            ++cardIndex;
                        }
                    }
                    // pagerItems receives the same entries, nulls included, so its indexes match
                    // the pager positions that ActivityClickListener.navigate reads.
                    cardTypeActivity.pagerItems.addAll(pages);
                    cardTypeActivity.emptyView.setVisibility(View.GONE);
                    cardTypeActivity.viewPager.setVisibility(View.VISIBLE);
                    cardTypeActivity.seeMoreView.setVisibility(View.VISIBLE);
                    final CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(cardTypeActivity.getSupportFragmentManager());
                    new ArrayList<>();
                    // The adapter, the page listener and this method all share this one pages
                    // list.
                    pagerAdapter.categories = pages;
                    cardTypeActivity.viewPager.setAdapter(pagerAdapter);
                    cardTypeActivity.pageProgress.setEnabled(false);
                    // A single page needs no position indicator.
                    if (pages.size() > 1) {
                        cardTypeActivity.pageProgress.setVisibility(View.VISIBLE);
                    }
                    else {
                        cardTypeActivity.pageProgress.setVisibility(View.GONE);
                    }
                    cardTypeActivity.pageProgress.setMax(pages.size());
                    final ViewPager viewPager = cardTypeActivity.viewPager;
                    final CardPageChangeListener cardPageChangeListener = new CardPageChangeListener(cardTypeActivity, pages);
                    // addOnPageChangeListener adds a listener rather than replacing one, so each
                    // run of this path attaches another listener to the pager.
                    viewPager.addOnPageChangeListener(cardPageChangeListener);
                }
                else {
                    cardTypeActivity.pageProgress.setVisibility(View.GONE);
                    cardTypeActivity.seeMoreView.setVisibility(View.GONE);
                    cardTypeActivity.viewPager.setVisibility(View.GONE);
                    cardTypeActivity.emptyView.setVisibility(View.VISIBLE);
                }
                StringUtils.setProgress(cardTypeActivity, false);
                return;
            }
            case 0: {
                StringUtils.setProgress((CardTypeActivity)this.host.activity, false);
                return;
            }
        }
    }
}
