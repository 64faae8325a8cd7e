/*
 * Drives the country picker against the API server set up by CatalogueTest. The first test waits
 * until the four countries load, then filters them through the search box. It picks India and
 * checks that its id, name, flag and currency are stored in the account, and that
 * MainCategoryActivity is started. The second test points the API address at a dead server before
 * starting. It checks that the empty view replaces the list and that continue without a country
 * only shows a toast, at most once per 1.5 s.
 */
package com.obrorix.nfc.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The countries of the server, the search box, continue.
public class CountrySelectionActivityTest extends CatalogueTest {

    @Test
    public void listsFiltersAndStoresTheChosenCountry() {
        CountrySelectionActivity activity = start(CountrySelectionActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_country);
        // The list fills asynchronously, so the test polls until all four rows are bound instead
        // of reading the adapter at once.
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(asList("India", "United States", "United Kingdom", "Canada"), rowTexts(list, R.id.tv_country_name));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("United");
        assertEquals(asList("United States", "United Kingdom"), rowTexts(list, R.id.tv_country_name));
        search.setText("");
        assertEquals(4, rowTexts(list, R.id.tv_country_name).size());
        // Lower-case "india" still matches "India", so the filter ignores case.
        search.setText("india");
        assertEquals(asList("India"), rowTexts(list, R.id.tv_country_name));

        // After the last filter only India is left, so child 0 is India, which is what the account
        // checks below expect.
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(1, account().getCountryID());
        assertEquals("India", account().getCountryISO());
        assertEquals("https://img.example/flag-in.png", account().getCountryFlag());
        assertEquals("₹", account().getCurrency());
        assertTrue(account().isCountrySelected());
        assertEquals(MainCategoryActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverDownShowsTheEmptyViewAndContinueAsksForACountry() {
        // Set before the activity starts, so its first country request already goes to the
        // unreachable address.
        System.setProperty("api.base.url", SERVER_DOWN);
        CountrySelectionActivity activity = start(CountrySelectionActivity.class, new Intent());
        await(() -> shown(activity, R.id.tv_empty));
        assertFalse(shown(activity, R.id.rv_country));
        // The loading dialog must be gone even though the request failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals("Please Select Country First", ShadowToast.getTextOfLatestToast());
        // This tap falls inside the 1.5 s guard, so the toast count stays at 1; after idling 1500
        // ms the next tap shows a second toast.
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        idleFor(1500);
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        // No country was picked, so the selected flag stays false.
        assertFalse(account().isCountrySelected());
    }
}
