/*
 * Stores two card bookmarks, then checks the list's order and fields and the name lookup by card
 * id, and that removing card 7 leaves only card 9.
 */
package com.obrorix.nfc.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Bookmarks of two cards through BookmarkUtils over Room.
@RunWith(RobolectricTestRunner.class)
public class BookmarkUtilsTest {

    @Test
    public void listsFindsAndRemovesBookmarksByCardId() {
        BookmarkUtils bookmarks = BookmarkUtils.getInstance(RuntimeEnvironment.getApplication());
        bookmarks.insertBookmark(new CardBookmarkModel(7, "Gold Card", "500", "https://img.test/7.png", "Travel"));
        bookmarks.insertBookmark(new CardBookmarkModel(9, "Platinum Card", "1000", "https://img.test/9.png", "First Bank"));

        List<CardBookmarkModel> all = bookmarks.getAllBookmarks();
        assertEquals(2, all.size());
        // Card 7 was inserted first and comes back first.
        assertEquals(7, all.get(0).getCardId());
        assertEquals("Travel", all.get(0).getCategoryOrBankName());
        assertEquals("1000", all.get(1).getJoiningFee());
        // getBookmarkFromId gives the card name as a String, not the model.
        assertEquals("Platinum Card", bookmarks.getBookmarkFromId(9));

        bookmarks.removeBookmark(7);
        assertNull(bookmarks.getBookmarkFromId(7));
        assertEquals("Platinum Card", bookmarks.getBookmarkFromId(9));
        assertEquals(1, bookmarks.getAllBookmarks().size());
    }
}
