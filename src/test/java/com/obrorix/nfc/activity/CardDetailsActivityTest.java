/*
 * Robolectric tests of CardDetailsActivity against the ApiServer: open waits until the card's load
 * has ended, then the tests read fees and features, toggle the bookmark in BookmarkUtils and press
 * apply, including a card without a link, an unknown card and an API URL that gets no answer.
 */
package com.obrorix.nfc.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.obrorix.nfc.R;
import com.obrorix.nfc.room.BookmarkUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// A card's details, its bookmark and its apply link.
public class CardDetailsActivityTest extends CatalogueTest {

    // the card's screen once its answer came (the progress dialog of its load has closed)
    CardDetailsActivity open(int id) {
        // The latest dialog before the start is kept so the wait ignores earlier screens' dialogs
        // and ends once a new dialog exists and has closed.
        Dialog before = ShadowDialog.getLatestDialog();
        CardDetailsActivity activity = start(CardDetailsActivity.class, new Intent().putExtra("id", id).putExtra("title", "title"));
        await(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    static int icon(CardDetailsActivity activity) {
        // The drawable's resource id tells the bookmarked icon from the plain one.
        return shadowOf(activity.bookmarkIcon.getDrawable()).getCreatedFromResId();
    }

    static Intent apply(CardDetailsActivity activity) {
        activity.findViewById(R.id.btn_apply).performClick();
        // Null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheCardTogglesItsBookmarkAndOpensItsLink() {
        storeCountry(1, "India", "₹");
        CardDetailsActivity activity = open(1);
        assertEquals("Example Voyager", text(activity, R.id.tv_card_name));
        // Fees show the stored country's currency symbol before the server's amount.
        assertEquals("₹500", text(activity, R.id.tv_joining_fees));
        assertEquals("₹1000", text(activity, R.id.tv_annual_fees));
        assertEquals(asList("Travel", "Fees"), rowTexts(activity.rvFeatures, R.id.tv_feature_title));
        // The first feature row's descriptions come from its nested rv_desc list, each shown with
        // " -> " in front.
        assertEquals(asList(" -> 4 reward points per 100 spent on flights", " -> 8 lounge visits a year"),
                rowTexts(activity.rvFeatures.getChildAt(0).findViewById(R.id.rv_desc), R.id.tv_desc));
        assertEquals(R.drawable.ic_bookmark, icon(activity));

        activity.bookmarkIcon.performClick();
        // getBookmarkFromId gives the stored card's name, and the bookmark keeps the joining fee
        // without its symbol, "500".
        assertEquals("Example Voyager", BookmarkUtils.getInstance(activity).getBookmarkFromId(1));
        assertEquals("500", BookmarkUtils.getInstance(activity).getAllBookmarks().get(0).getJoiningFee());
        assertEquals(R.drawable.ic_bookmarked_record, icon(activity));
        activity.bookmarkIcon.performClick();
        assertNull(BookmarkUtils.getInstance(activity).getBookmarkFromId(1));
        assertEquals(R.drawable.ic_bookmark, icon(activity));

        Intent link = apply(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.example-bank.test/apply", link.getDataString());
        // A second apply straight away starts nothing; after 1500 ms the guard has run out and the
        // link opens again.
        assertNull(apply(activity));
        idleFor(1500);
        assertEquals("http://www.example-bank.test/apply", apply(activity).getDataString());
    }

    @Test
    public void applyKeepsASchemeTellsOfAMissingLinkOrCardAndServerDown() {
        assertEquals("https://www.example-bank.test/cashback", apply(open(2)).getDataString());
        assertEquals("http://", apply(open(3)).getDataString());
        CardDetailsActivity noLink = open(8);
        assertNull(apply(noLink));
        assertEquals("Invalid Url", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(noLink, R.id.tv_empty));
        CardDetailsActivity unknown = open(99);
        assertNull(apply(unknown));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        unknown.bookmarkIcon.performClick();
        // Three toasts so far: "Invalid Url", "No data found", and one for the unknown card's
        // bookmark tap, which stores nothing.
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(BookmarkUtils.getInstance(unknown).getAllBookmarks().isEmpty());

        // With the API at SERVER_DOWN, the bookmark tap and apply each show a toast, five in all,
        // the last "No data found".
        System.setProperty("api.base.url", SERVER_DOWN);
        CardDetailsActivity down = open(1);
        down.bookmarkIcon.performClick();
        assertNull(apply(down));
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }
}
