/*
 * Robolectric tests of BookmarkActivity on CatalogueTest's base: bookmarks go straight into
 * BookmarkUtils' store, the screen is started, and its RecyclerView is read row by row by
 * scrolling each position into view and skipping rows without a card title.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obrorix.nfc.R;
import com.obrorix.nfc.room.BookmarkUtils;
import com.obrorix.nfc.room.CardBookmarkModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

// The bookmarked cards with ad rows, removing one, opening one, the empty state.
public class BookmarkActivityTest extends CatalogueTest {

    /**
     * Each id gives a card named "Card id", a joining fee of the id followed by 00 (3 gives "300")
     * and an image URL built from the id.
     */
    static void bookmark(int... ids) {
        for (int id : ids) {
            BookmarkUtils.getInstance(RuntimeEnvironment.getApplication())
                    .insertBookmark(new CardBookmarkModel(id, "Card " + id, id + "00", "https://img.example/" + id + ".png", "Credit Card"));
        }
    }

    static View row(BookmarkActivity activity, int position) {
        // Scrolling and 20 ms of looper time lay the row out first, since
        // findViewHolderForAdapterPosition finds only laid-out holders and would give null for a
        // row off screen.
        activity.rvBookmarks.scrollToPosition(position);
        idleFor(20);
        return activity.rvBookmarks.findViewHolderForAdapterPosition(position).itemView;
    }

    // the card rows, scrolled through from the top
    static List<String> cards(BookmarkActivity activity) {
        List<String> cards = new ArrayList<>();
        for (int position = 0; position < activity.adapter.getItemCount(); position++) {
            View row = row(activity, position);
            // Rows without tv_card_title, such as ad rows, are left out; a card reads as title
            // plus fee text, e.g. "Card 1 Joining Fees - ₹100".
            if (row.findViewById(R.id.tv_card_title) != null) {
                cards.add(text(row, R.id.tv_card_title) + " " + text(row, R.id.tv_joining_fees));
            }
        }
        return cards;
    }

    @Test
    public void listsEveryBookmarkRemovesOneAndOpensOne() {
        storeCountry(1, "India", "₹");
        bookmark(1, 2, 3, 4, 5, 6, 7);
        BookmarkActivity activity = start(BookmarkActivity.class, new Intent());
        List<String> cards = cards(activity);
        assertEquals(7, cards.size());
        assertEquals("Card 1 Joining Fees - ₹100", cards.get(0));
        assertEquals("Card 6 Joining Fees - ₹600", cards.get(5));

        // Tapping the first row's bookmark icon deletes card 1 from the store and the list, so
        // card 7 becomes the sixth card.
        row(activity, 0).findViewById(R.id.iv_bookmark).performClick();
        assertNull(BookmarkUtils.getInstance(activity).getBookmarkFromId(1));
        cards = cards(activity);
        assertEquals(6, cards.size());
        assertEquals("Card 7 Joining Fees - ₹700", cards.get(5));

        // Position 6 is an adapter position, ad rows included; here it holds card 7, whose id and
        // title go to CardDetailsActivity.
        row(activity, 6).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("id", 0));
        assertEquals("Card 7", details.getStringExtra("title"));
        // A second tap straight after the first is ignored; once 1500 ms have passed the tap guard
        // has run out, and position 0, now card 2, opens.
        row(activity, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1500);
        row(activity, 0).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void emptyStateWithoutBookmarksAndAfterRemovingTheLast() {
        BookmarkActivity none = start(BookmarkActivity.class, new Intent());
        // With no bookmarks the empty text shows instead of the list; removing the only bookmark
        // on a started screen switches back to that state.
        assertTrue(shown(none, R.id.tv_empty));
        assertFalse(shown(none, R.id.rv_bookmarks));

        bookmark(4);
        BookmarkActivity one = start(BookmarkActivity.class, new Intent());
        assertFalse(shown(one, R.id.tv_empty));
        row(one, 0).findViewById(R.id.iv_bookmark).performClick();
        assertTrue(shown(one, R.id.tv_empty));
        assertFalse(shown(one, R.id.rv_bookmarks));
    }
}
