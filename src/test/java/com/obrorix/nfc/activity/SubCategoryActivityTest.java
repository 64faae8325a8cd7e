package com.obrorix.nfc.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

// J8: the categories or banks of the stored country, the country sheet, a tap opens the cards.
public class SubCategoryActivityTest extends CatalogueTest {

    SubCategoryActivity open(String type) {
        return start(SubCategoryActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void listsCategoriesChangesTheCountryAndOpensTheCards() {
        storeCountry(1, "India", "₹");
        SubCategoryActivity activity = open("Category");
        RecyclerView rows = activity.rvSubCategory;
        await(() -> rows.getAdapter().getItemCount() == 2 && activity.countryList.size() == 4);
        assertEquals(asList("Travel", "Cashback"), rowTexts(rows, R.id.tv_cat_title));
        assertEquals("India", text(activity, R.id.tv_country_name));

        activity.findViewById(R.id.btn_change_country).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView countries = sheet.findViewById(R.id.rv_country);
        assertEquals("United States", rowTexts(countries, R.id.tv_country_name).get(1));
        countries.getChildAt(1).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(2, account().getCountryID());
        assertEquals("$", account().getCurrency());
        assertEquals("United States", text(activity, R.id.tv_country_name));
        await(() -> rowTexts(rows, R.id.tv_cat_title).equals(asList("Travel", "Rewards")));

        rows.getChildAt(1).performClick();
        rows.getChildAt(0).performClick();
        Intent cards = next(activity);
        assertEquals(CardTypeActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("Category", cards.getStringExtra("type"));
        assertEquals("Rewards", cards.getStringExtra("sub_type"));
        assertEquals(3, cards.getIntExtra("id", 0));
        idleFor(200);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1300);
        rows.getChildAt(0).performClick();
        assertEquals("Travel", next(activity).getStringExtra("sub_type"));
    }

    @Test
    public void aBankWithoutCardsOpensTheEmptyPagerAsDoesAFailedRequest() {
        storeCountry(3, "United Kingdom", "£");
        SubCategoryActivity activity = open("Bank");
        RecyclerView rows = activity.rvSubCategory;
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(asList("Test Bank"), rowTexts(rows, R.id.tv_cat_title));
        for (String url : asList(server.apiUrl(), SERVER_DOWN)) {
            System.setProperty("api.base.url", url);
            rows.getChildAt(0).performClick();
            Intent cards = next(activity);
            assertEquals("Bank", cards.getStringExtra("type"));
            assertEquals("Test Bank", cards.getStringExtra("sub_type"));
            assertEquals(4, cards.getIntExtra("id", 0));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            idleFor(1500);
        }
    }

    @Test
    public void emptyViewForACountryWithoutBanksAndWithTheServerDown() {
        storeCountry(4, "Canada", "C$");
        SubCategoryActivity activity = open("Bank");
        await(() -> shown(activity, R.id.tv_empty));
        assertFalse(shown(activity, R.id.rv_sub_category));

        System.setProperty("api.base.url", SERVER_DOWN);
        SubCategoryActivity down = open("Category");
        await(() -> shown(down, R.id.tv_empty));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
