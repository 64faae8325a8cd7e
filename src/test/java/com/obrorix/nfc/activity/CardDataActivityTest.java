/*
 * Robolectric tests of CardDataActivity, started through CardReaderScreens with card extras: the
 * typed name drives the card face, its flip state and the copied text, and saving checks the name,
 * number and expiry in that order, then stores a DataModal in Realm and opens HistoryActivity.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.databinding.ActivityCardDataBinding;
import com.obrorix.nfc.modal.DataModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;

// The card just read, named, flipped, copied, validated and saved into the history.
@RunWith(RobolectricTestRunner.class)
public class CardDataActivityTest extends CardReaderScreens {

    /**
     * Builds the launch intent; a null number or expiry is still put as an extra, and saving
     * reports that field as missing.
     */
    private static Intent card(String number, String expiry) {
        return new Intent().putExtra("card_number", number).putExtra("expiry_date", expiry).putExtra("card_type", "VISA");
    }

    @Test
    public void typedNameShowsOnTheCardWhichFlipsAndIsCopied() {
        CardDataActivity data = start(CardDataActivity.class, card("4111111111111111", "12/28"));
        // The binding is read from a static field of CardDataActivity right after starting the
        // screen it is used with.
        ActivityCardDataBinding binding = CardDataActivity.binding;
        // The trailing space is trimmed on the card: "Jane Doe " shows as "Jane Doe".
        binding.fullNameInput.setText("Jane Doe ");
        assertEquals("Jane Doe", ((TextView) data.findViewById(R.id.tv_card_name)).getText().toString());
        binding.cardView.performClick();
        assertTrue(binding.cardView.isBackSide());
        binding.cardView.performClick();
        assertFalse(binding.cardView.isBackSide());
        // Typing a CVV turns the card to its back, and editing the name turns it to the front
        // again.
        binding.cvvInput.setText("1");
        assertTrue(binding.cardView.isBackSide());
        binding.fullNameInput.setText("Jane Q Doe");
        assertFalse(binding.cardView.isBackSide());

        // The copied text is name, number and expiry on three lines.
        binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) data.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Jane Q Doe\n4111111111111111\n12/28", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void saveNamesTheFirstEmptyFieldOrStoresTheCardAndShowsTheHistory() {
        // Each of these screens lacks one field (no typed name, then no number, then no expiry),
        // and the latest toast names the first one missing.
        start(CardDataActivity.class, card("4111111111111111", "12/28")).findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter Full Name", ShadowToast.getTextOfLatestToast());
        start(CardDataActivity.class, card(null, "12/28").putExtra("holder_name", "Jane Doe")).findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter Card Number", ShadowToast.getTextOfLatestToast());
        start(CardDataActivity.class, card("4111111111111111", null).putExtra("holder_name", "Jane Doe")).findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter ExDate", ShadowToast.getTextOfLatestToast());

        CardDataActivity data = start(CardDataActivity.class, card("4111111111111111", "12/28"));
        CardDataActivity.binding.fullNameInput.setText("Jane Doe");
        CardDataActivity.binding.saveButton.performClick();
        // Realm holds exactly one saved card, carrying the typed name and every extra from the
        // intent.
        List<DataModal> saved = Realm.getDefaultInstance().where(DataModal.class).findAll();
        assertEquals(1, saved.size());
        assertEquals("Jane Doe", saved.get(0).getFirst_name());
        assertEquals("4111111111111111", saved.get(0).getCardNumber());
        assertEquals("12/28", saved.get(0).getExpire_date());
        assertEquals("VISA", saved.get(0).getCard_type());
        // Saving finishes the screen and starts HistoryActivity, which follow starts in turn;
        // idling lets it show the saved holder's name.
        assertTrue(data.isFinishing());
        HistoryActivity history = follow(data, HistoryActivity.class);
        idleFor(0);
        assertEquals("Jane Doe", ((TextView) history.findViewById(R.id.tv_card_holder_name)).getText().toString());
    }
}
