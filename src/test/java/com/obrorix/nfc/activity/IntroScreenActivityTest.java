/*
 * Walks the intro pager forward with each page's next button and back with its back button,
 * checking the current index after every click. Next on the fifth page, index 4, starts
 * HomeActivity and finishes the intro.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrorix.nfc.R;
import com.obrorix.nfc.ScreenBase;

import org.junit.Test;

import app.ui.TabPagerAdapter;

public class IntroScreenActivityTest extends ScreenBase {

    @Test
    public void pageButtonsMoveThroughThePagesAndTheLastLeadsHome() throws Exception {
        IntroScreenActivity intro = start(IntroScreenActivity.class).get();
        // The pager is read from a static field of the activity, not from the instance.
        ViewPager pager = IntroScreenActivity.introPager;
        for (int page = 0; page < 4; page++) {
            button(pager, page, R.id.btn_page_next).performClick();
            assertEquals(page + 1, pager.getCurrentItem());
        }
        for (int page = 4; page > 0; page--) {
            button(pager, page, R.id.btn_page_back).performClick();
            assertEquals(page - 1, pager.getCurrentItem());
        }
        pager.setCurrentItem(4);
        button(pager, 4, R.id.btn_page_next).performClick();
        assertEquals(HomeActivity.class, nextStarted());
        assertTrue(intro.isFinishing());
    }

    private static View button(ViewPager pager, int page, int id) {
        // Each page is a fragment from the adapter, and its button is searched in that fragment's
        // view, so the page's view must already exist.
        return ((TabPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(id);
    }
}
