/*
 * Carries a code and a captured object so that one callback class serves many screens. When an
 * interstitial closes, onAdClose casts target to the type its code expects and starts the next
 * screen, first saving a card or storing a country where the code asks. dismiss, on the
 * OnClickDismiss side, reloads a SubCategoryActivity list. The object must match the code given at
 * construction, or the cast throws ClassCastException. Any code without its own case falls to the
 * default branch, which calls navigate on an ActivityClickListener.
 */
package callback;

import android.content.Intent;

import com.infyom.adssdk.aditerface.Interstitial;
import com.obrorix.nfc.activity.ActivityClickListener;
import com.obrorix.nfc.activity.BookmarkActivity;
import com.obrorix.nfc.activity.CardDataActivity;
import com.obrorix.nfc.activity.CountrySelectionActivity;
import com.obrorix.nfc.activity.FlagResetRunnable;
import com.obrorix.nfc.activity.HistoryActivity;
import com.obrorix.nfc.activity.MainCategoryActivity;
import com.obrorix.nfc.activity.NFCCardReading;
import com.obrorix.nfc.activity.NFCPayClickListener;
import com.obrorix.nfc.activity.ScanCardActivity;
import com.obrorix.nfc.activity.SubCategoryActivity;
import com.obrorix.nfc.interfaces.OnClickDismiss;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.modal.DataModal;
import com.obrorix.nfc.provider.AccountProvider;

import app.ui.ActionClickListener;
import app.ui.CardAdapter;
import io.realm.Realm;

/**
 * Runs after an interstitial closes, by code: 1 saves the card, 3 opens the bookmarks, 4 shows the
 * card just read, 5 and 6 open the reader, 18 and 21 navigate, 19 stores the chosen country, 20
 * opens a saved card. 23 reloads the list after the country sheet closes. target is the captured
 * object.
 */
public final class ActionCallback implements Interstitial, OnClickDismiss {
    /**
     * Fixed at construction and read on every call to pick the branch.
     */
    public final int code;
    public final Object target;

    public ActionCallback(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onAdClose(boolean z) {
        switch (this.code) {
            case 1: {
                final CardDataActivity activity = (CardDataActivity) this.target;
                // Opens the default Realm only for this one write and closes it after the
                // transaction, before the screen changes.
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm r) {
                        // The new id is one past the largest stored id, or 1 on an empty table,
                        // where max returns null. With ids 1, 2 and 5 stored, the new card gets 6.
                        // Reading max inside the transaction keeps the read and the insert
                        // together.
                        Number maxId = r.where(DataModal.class).max("id");
                        DataModal modal = new DataModal();
                        modal.setId(maxId == null ? 1 : maxId.intValue() + 1);
                        modal.setFirst_name(activity.holderName);
                        modal.setCardNumber(activity.cardNumber);
                        modal.setExpire_date(activity.expiryDate);
                        modal.setCard_type(activity.cardType);
                        // copyToRealm stores the unmanaged object built here, so the activity's
                        // fields must already hold the name and the card data.
                        r.copyToRealm(modal);
                    }
                });
                realm.close();
                // Finishing CardDataActivity means that back from the history does not return to
                // the form.
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                activity.finish();
                return;
            }
            case 3: {
                MainCategoryActivity activity = (MainCategoryActivity) this.target;
                activity.startActivity(new Intent(activity, BookmarkActivity.class));
                return;
            }
            case 4: {
                // Here target is a FlagResetRunnable whose host is the reading screen. The card
                // number, expiry and type read there travel on as extras.
                NFCCardReading activity = (NFCCardReading) ((FlagResetRunnable) this.target).host;
                activity.startActivity(new Intent(activity, CardDataActivity.class)
                        .putExtra("card_number", activity.cardNumber)
                        .putExtra("expiry_date", activity.expiryDate)
                        .putExtra("card_type", activity.cardType));
                activity.finish();
                return;
            }
            case 5: {
                // Here target is the click listener, and its activity starts the reader.
                NFCPayClickListener listener = (NFCPayClickListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, NFCCardReading.class));
                return;
            }
            case 6: {
                ScanCardActivity activity = (ScanCardActivity) this.target;
                activity.startActivity(new Intent(activity, NFCCardReading.class));
                return;
            }
            case 19: {
                CountrySelectionActivity activity = (CountrySelectionActivity) this.target;
                // selectedCountry must be set before this runs; a null choice throws
                // NullPointerException at getId.
                CountryModel country = activity.selectedCountry;
                AccountProvider accountProvider = AccountProvider.sharedClass(activity);
                accountProvider.setCountryId(country.getId());
                accountProvider.setCountryFlag(country.getFlag());
                // The country's name is stored as the ISO value, and its symbol as the currency
                // that CategoryFragment later puts in front of fees.
                accountProvider.setCountryISO(country.getName());
                accountProvider.setCurrency(country.getSymbol());
                // The selected flag is set only after the values it refers to have been stored.
                accountProvider.setCountrySelected(true);
                activity.startActivity(new Intent(activity, MainCategoryActivity.class));
                activity.finish();
                return;
            }
            case 20: {
                ActionClickListener listener = (ActionClickListener) this.target;
                CardAdapter adapter = (CardAdapter) listener.holder;
                // The position captured by the listener indexes the adapter's current cards.
                // Unlike case 4, a holder_name extra is added, so the form opens with the saved
                // name.
                DataModal card = (DataModal) adapter.cards.get(listener.position);
                adapter.activity.startActivity(new Intent(adapter.activity, CardDataActivity.class)
                        .putExtra("holder_name", card.getFirst_name())
                        .putExtra("card_number", card.getCardNumber())
                        .putExtra("expiry_date", card.getExpire_date())
                        .putExtra("card_type", card.getCard_type()));
                return;
            }
            // Codes 18 and 21, and any other code not listed above, land here.
            default:
                ((ActivityClickListener) this.target).navigate();
                return;
        }
    }

    /**
     * dismiss ignores code and always treats target as a SubCategoryActivity, which is how code 23
     * is used.
     */
    @Override
    public final void dismiss() {
        ((SubCategoryActivity) this.target).loadList();
    }
}
