/*
 * Checks the catalogue menu. The category and bank buttons both start SubCategoryActivity and tell
 * it which list to show through the type extra. A bank tap within 1.5 s of the category tap starts
 * nothing. The bookmarks button opens BookmarkActivity both with and without a stored bookmark,
 * and back finishes the screen.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obrorix.nfc.R;

import org.junit.Test;

// By category, by bank (each guarded for 1.5 s), bookmarks with and without bookmarks, back.
public class MainCategoryActivityTest extends CatalogueTest {

    @Test
    public void buttonsOpenTheListsAndTheBookmarks() {
        MainCategoryActivity activity = start(MainCategoryActivity.class, new Intent());
        activity.findViewById(R.id.btn_by_category).performClick();
        Intent categories = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), categories.getComponent().getClassName());
        assertEquals("Category", categories.getStringExtra("type"));
        activity.findViewById(R.id.btn_by_bank).performClick();
        // The guard set by the category tap also blocks this bank tap, so nothing is started until
        // 1500 ms have passed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1500);
        activity.findViewById(R.id.btn_by_bank).performClick();
        assertEquals("Bank", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));

        activity.findViewById(R.id.btn_bookmarks).performClick();
        assertEquals(BookmarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Stores a bookmark through BookmarkActivityTest's helper, so the second tap covers the
        // filled case.
        BookmarkActivityTest.bookmark(1);
        activity.findViewById(R.id.btn_bookmarks).performClick();
        assertEquals(BookmarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
