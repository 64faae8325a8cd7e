/*
 * Tests the sub-category screen against the catalogue test server, with the account's stored
 * country choosing which categories or banks are loaded. The change-country sheet lists every
 * country with the stored one checked; picking another replaces the stored country and reloads the
 * list. Tapping a row starts CardTypeActivity with type, sub_type and id extras, behind a 1.5 s
 * guard. Other tests cover a bank without cards, a failed or refused card request, a country
 * without banks, a dead server, and a server that answers with empty 204 responses.
 */
package com.obrorix.nfc.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.CategoriesModel;
import com.sun.net.httpserver.HttpServer;

import app.ui.CountryCheckViewHolder;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

// The categories or banks of the stored country, the country sheet, a tap opens the cards.
public class SubCategoryActivityTest extends CatalogueTest {

    /**
     * Starts the screen with the list kind, Category or Bank, in the type extra.
     */
    SubCategoryActivity open(String type) {
        return start(SubCategoryActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void listsCategoriesChangesTheCountryAndOpensTheCards() {
        storeCountry(1, "India", "₹");
        SubCategoryActivity activity = open("Category");
        RecyclerView rows = activity.rvSubCategory;
        // Both loads are asynchronous: India's two categories and the four countries for the
        // sheet.
        await(() -> rows.getAdapter().getItemCount() == 2 && activity.countryList.size() == 4);
        assertEquals(asList("Travel", "Cashback"), rowTexts(rows, R.id.tv_cat_title));
        assertEquals("India", text(activity, R.id.tv_country_name));

        activity.findViewById(R.id.btn_change_country).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView countries = sheet.findViewById(R.id.rv_country);
        assertEquals("United States", rowTexts(countries, R.id.tv_country_name).get(1));
        // the stored country's holder, recycled for another country, shows it unchecked
        CountryCheckViewHolder recycled = (CountryCheckViewHolder) countries.findViewHolderForAdapterPosition(0);
        assertTrue(recycled.radioButton.isChecked());
        countries.getAdapter().onBindViewHolder(recycled, 2);
        assertFalse(recycled.radioButton.isChecked());
        // Child 1 is United States; picking it stores id 2 and currency $, closes the sheet and
        // reloads the list.
        countries.getChildAt(1).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(2, account().getCountryID());
        assertEquals("$", account().getCurrency());
        assertEquals("United States", text(activity, R.id.tv_country_name));
        // The reload for the new country replaces Cashback with Rewards.
        await(() -> rowTexts(rows, R.id.tv_cat_title).equals(asList("Travel", "Rewards")));

        // Two quick taps: the guard lets only the first through, so the one intent carries Rewards
        // with id 3.
        rows.getChildAt(1).performClick();
        rows.getChildAt(0).performClick();
        Intent cards = next(activity);
        assertEquals(CardTypeActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("Category", cards.getStringExtra("type"));
        assertEquals("Rewards", cards.getStringExtra("sub_type"));
        assertEquals(3, cards.getIntExtra("id", 0));
        // 200 ms, then 1300 ms more, makes up the 1.5 s guard; nothing starts before its end, and
        // the tap after it goes through.
        idleFor(200);
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleFor(1300);
        rows.getChildAt(0).performClick();
        assertEquals("Travel", next(activity).getStringExtra("sub_type"));
    }

    @Test
    public void aBankWithoutCardsOpensTheEmptyPagerAsDoesAFailedOrRefusedRequest() {
        storeCountry(3, "United Kingdom", "£");
        SubCategoryActivity activity = open("Bank");
        RecyclerView rows = activity.rvSubCategory;
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(asList("Test Bank"), rowTexts(rows, R.id.tv_cat_title));
        // The tap opens the cards screen whether the server answers or the address is dead, and no
        // dialog is left showing either way.
        for (String url : asList(server.apiUrl(), SERVER_DOWN)) {
            System.setProperty("api.base.url", url);
            rows.getChildAt(0).performClick();
            Intent cards = next(activity);
            assertEquals("Bank", cards.getStringExtra("type"));
            assertEquals("Test Bank", cards.getStringExtra("sub_type"));
            assertEquals(4, cards.getIntExtra("id", 0));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Clears the guard before the next round.
            idleFor(1500);
        }
        System.setProperty("api.base.url", server.apiUrl());
        // A refused token still leads to the cards screen with the same bank.
        account().setPasswordHash("expired-token");
        rows.getChildAt(0).performClick();
        assertEquals("Test Bank", next(activity).getStringExtra("sub_type"));
    }

    @Test
    public void withBothListsFilledTheBanksAreShown() {
        storeCountry(1, "India", "₹");
        SubCategoryActivity activity = open("Bank");
        RecyclerView rows = activity.rvSubCategory;
        await(() -> rows.getAdapter().getItemCount() == 2);
        // With a category list also placed on the adapter, a Bank screen still lists the banks.
        activity.adapter.categories = new ArrayList<>(asList(new CategoriesModel()));
        activity.adapter.notifyDataSetChanged();
        assertEquals(asList("Example Bank", "Sample Bank"), rowTexts(rows, R.id.tv_cat_title));
    }

    @Test
    public void emptyViewForACountryWithoutBanksWithTheServerDownOrAnEmptyAnswer() throws Exception {
        storeCountry(4, "Canada", "C$");
        SubCategoryActivity activity = open("Bank");
        await(() -> shown(activity, R.id.tv_empty));
        // Canada has no banks, so the empty view replaces the list.
        assertFalse(shown(activity, R.id.rv_sub_category));

        System.setProperty("api.base.url", SERVER_DOWN);
        SubCategoryActivity down = open("Category");
        await(() -> shown(down, R.id.tv_empty));
        // With the server down the empty view shows and the loading dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // a server that answers every request (countries, banks) with 204 and no body
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below to build the API
        // address.
        HttpServer noBody = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noBody.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            // Counted after the close, so a count of 2 means both answers went out.
            answered.incrementAndGet();
        });
        noBody.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + noBody.getAddress().getPort() + "/api/");
        SubCategoryActivity empty = open("Bank");
        await(() -> answered.get() == 2 && shown(empty, R.id.tv_empty));
        // A short real wait and an idle let any late callback land before checking that the
        // country list stayed empty.
        Thread.sleep(300);
        idleFor(0);
        assertTrue(empty.countryList.isEmpty());
        // stop(0) stops the server without waiting for open exchanges.
        noBody.stop(0);
    }
}
