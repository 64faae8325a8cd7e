/*
 * Fills the default Realm with two saved cards and opens the history screen. It checks each row's
 * holder name, number and scheme logo, which is picked from the stored card type. Deleting the
 * first row removes it from Realm and from the list. Tapping the remaining row opens
 * CardDataActivity with that card's fields, and back finishes the screen.
 */
package com.obrorix.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.DataModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

// The saved cards with names, numbers and scheme logos; delete one, open one.
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends CardReaderScreens {

    /**
     * Writes one card in its own transaction; the expiry is the same for every card because the
     * test checks only name, number and logo.
     */
    private static void save(Realm realm, int id, String name, String number, String type) {
        realm.executeTransaction(r -> {
            DataModal card = new DataModal();
            card.setId(id);
            card.setFirst_name(name);
            card.setCardNumber(number);
            card.setExpire_date("12/28");
            card.setCard_type(type);
            r.copyToRealm(card);
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads back the resource id the row's logo drawable was created from, so it can be compared
     * with R.mipmap ids.
     */
    private static int logo(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_card_type)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsDeletesAndOpensSavedCards() {
        Realm realm = Realm.getDefaultInstance();
        save(realm, 1, "Jane Doe", "4111111111111111", "VISA");
        save(realm, 2, "John Roe", "5500005555555559", "MASTER_CARD");
        // The cards are committed and this instance closed before the screen opens and queries its
        // own instance.
        realm.close();
        HistoryActivity history = start(HistoryActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_cards);
        assertEquals(2, list.getChildCount());
        assertEquals("Jane Doe", text(list.getChildAt(0), R.id.tv_card_holder_name));
        // The card number is shown in the view tv_card_cvv.
        assertEquals("4111111111111111", text(list.getChildAt(0), R.id.tv_card_cvv));
        assertEquals(R.mipmap.visa_logo, logo(list.getChildAt(0)));
        assertEquals("John Roe", text(list.getChildAt(1), R.id.tv_card_holder_name));
        assertEquals(R.mipmap.master_logo, logo(list.getChildAt(1)));

        list.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        // Runs the posted main-looper work so the deletion and the list refresh are done before
        // counting.
        idleFor(0);
        assertEquals(1, history.realm.where(DataModal.class).findAll().size());
        // John Roe has moved up to position 0.
        assertEquals(1, list.getChildCount());
        assertEquals("John Roe", text(list.getChildAt(0), R.id.tv_card_holder_name));

        list.getChildAt(0).findViewById(R.id.rl_card).performClick();
        follow(history, CardDataActivity.class);
        // CardDataActivity keeps its binding in a static field, so the fields are read through the
        // class, not the instance.
        assertEquals("John Roe", CardDataActivity.binding.fullNameInput.getText().toString());
        assertEquals("5500005555555559", CardDataActivity.binding.cardNumberInput.getText().toString());
        history.findViewById(R.id.btn_back).performClick();
        assertTrue(history.isFinishing());
    }
}
