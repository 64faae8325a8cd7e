/*
 * Robolectric tests of CardTypeActivity's card pager for a bank or a category: page moves the
 * ViewPager and takes the fragment at that position from its adapter, and the tests check card
 * texts, an ad page, the page progress bar, the see-more button that opens the current card, the
 * empty view and an API URL that gets no answer.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrorix.nfc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import placeholder.PlaceholderFragment;

// The card pager of a bank or of a category in the stored country.
public class CardTypeActivityTest extends CatalogueTest {

    CardTypeActivity open(String type, int id) {
        // sub_type is always "Cards"; type picks Bank or Category and id picks which one.
        return start(CardTypeActivity.class, new Intent().putExtra("type", type).putExtra("sub_type", "Cards").putExtra("id", id));
    }

    static Fragment page(CardTypeActivity activity, int position) {
        activity.viewPager.setCurrentItem(position, false);
        idleFor(20);
        // instantiateItem returns the fragment already made for that position once the pager has
        // moved there.
        return (Fragment) activity.viewPager.getAdapter().instantiateItem(activity.viewPager, position);
    }

    @Test
    public void pagesTheBankCardsWithAnAdPageAndOpensTheCurrentCard() {
        storeCountry(1, "India", "₹");
        CardTypeActivity activity = open("Bank", 1);
        await(() -> activity.viewPager.getAdapter() != null);
        // Six pages for bank 1, counting the ad page at position 4; the progress bar's max matches
        // the page count.
        assertEquals(6, activity.viewPager.getAdapter().getCount());
        assertTrue(shown(activity, R.id.pb_page));
        assertEquals(6, activity.pageProgress.getMax());
        View first = page(activity, 0).requireView();
        assertEquals("Example Voyager", text(first, R.id.tv_card_name));
        assertEquals("Joining Fees - ₹500", text(first, R.id.tv_joining_fees));
        assertEquals("8 airport visits a year", text(first, R.id.tv_desc));
        assertTrue(shown(activity, R.id.btn_see_more));

        assertTrue(page(activity, 4) instanceof PlaceholderFragment);
        assertFalse(shown(activity, R.id.btn_see_more));
        assertEquals("Example Basic", text(page(activity, 5).requireView(), R.id.tv_card_name));
        // On the last page, position 5, the progress reads 5, and see more opens that card, id 8.
        assertEquals(5, activity.pageProgress.getProgress());
        activity.seeMoreView.performClick();
        Intent details = next(activity);
        assertEquals(CardDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(8, details.getIntExtra("id", 0));
    }

    @Test
    public void categoryCardsOfTheStoredCountryTheEmptyViewAndServerDown() {
        storeCountry(2, "United States", "$");
        CardTypeActivity activity = open("Category", 1);
        await(() -> activity.viewPager.getAdapter() != null);
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals("Demo Sky Miles", text(page(activity, 0).requireView(), R.id.tv_card_name));
        // A single page hides the page progress bar.
        assertFalse(shown(activity, R.id.pb_page));

        CardTypeActivity empty = open("Bank", 4);
        await(() -> shown(empty, R.id.tv_empty));
        assertFalse(shown(empty, R.id.vp_cards));
        assertFalse(shown(empty, R.id.btn_see_more));

        System.setProperty("api.base.url", SERVER_DOWN);
        open("Bank", 1);
        // With the server down, the test only waits for the progress dialog to close.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
