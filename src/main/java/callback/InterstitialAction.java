/*
 * Opens a detail or list screen after an interstitial closes, using a captured adapter and model
 * whose types depend on code. Code 7 passes the bookmark's card id and name to
 * CardDetailsActivity. Code 8 and every other code go through a CategoryCallback's adapter to
 * CardTypeActivity, passing that adapter's type with the model's title and id. A code paired with
 * objects of the wrong types fails on the cast.
 */
package callback;

import android.content.Context;
import android.content.Intent;

import com.infyom.adssdk.aditerface.Interstitial;
import com.obrorix.nfc.activity.CardDetailsActivity;
import com.obrorix.nfc.activity.CardTypeActivity;
import com.obrorix.nfc.modal.BankCategoriesModel;
import com.obrorix.nfc.modal.CategoriesModel;
import com.obrorix.nfc.room.CardBookmarkModel;

import app.ui.CardTypeAdapter;
import app.ui.CategoryCallback;

/**
 * Runs after an interstitial closes: 7 opens a bookmarked card's details, 8 and 9 open the cards of
 * a category or of a bank.
 */
public final class InterstitialAction implements Interstitial {
    public final Object adapter;
    public final int code;
    public final Object model;

    public InterstitialAction(Object adapter, int code, Object model) {
        this.adapter = adapter;
        this.code = code;
        this.model = model;
    }

    @Override
    public final void onAdClose(boolean z) {
        switch (this.code) {
            case 7: {
                Context context = ((CardTypeAdapter) this.adapter).context;
                CardBookmarkModel bookmark = (CardBookmarkModel) this.model;
                // The bookmark's card name becomes the title extra of the details screen.
                context.startActivity(new Intent(context, CardDetailsActivity.class).putExtra("id", bookmark.getCardId()).putExtra("title", bookmark.getCardName()));
                return;
            }
            case 8: {
                CategoryCallback callback = (CategoryCallback) this.adapter;
                Context context = callback.adapter.context;
                CategoriesModel category = (CategoriesModel) this.model;
                // type comes from the adapter rather than the model, so categories and banks fill
                // the same three extras; sub_type is the title that CardTypeActivity shows.
                context.startActivity(new Intent(context, CardTypeActivity.class).putExtra("type", callback.adapter.type).putExtra("sub_type", category.getTitle()).putExtra("id", category.getId()));
                return;
            }
            // Code 9 reaches this branch, and so does any code other than 7 and 8.
            default: {
                CategoryCallback callback = (CategoryCallback) this.adapter;
                Context context = callback.adapter.context;
                BankCategoriesModel bank = (BankCategoriesModel) this.model;
                context.startActivity(new Intent(context, CardTypeActivity.class).putExtra("type", callback.adapter.type).putExtra("sub_type", bank.getTitle()).putExtra("id", bank.getId()));
                return;
            }
        }
    }
}
