/*
 * Checks that the help walkthrough pager has five pages and that the closing block holding the
 * done button shows only while the last page, index 4, is current. It hides again when the pager
 * moves back to index 3, and done finishes the screen.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obrorix.nfc.ScreenBase;

import org.junit.Test;

public class HelpIntroActivityTest extends ScreenBase {

    @Test
    public void closingBlockShowsOnTheLastOfFivePagesOnly() {
        HelpIntroActivity walkthrough = start(HelpIntroActivity.class).get();
        ViewPager pager = walkthrough.binding.helpPager;
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(View.GONE, walkthrough.binding.rlLastPage.getVisibility());
        pager.setCurrentItem(4, false);
        assertEquals(View.VISIBLE, walkthrough.binding.rlLastPage.getVisibility());
        pager.setCurrentItem(3, false);
        assertEquals(View.GONE, walkthrough.binding.rlLastPage.getVisibility());
        pager.setCurrentItem(4, false);
        walkthrough.binding.btnHelpDone.performClick();
        assertTrue(walkthrough.isFinishing());
    }
}
