/*
 * Handles taps on a card row's secondary control, with the branch fixed by an integer type given
 * at construction. Type 0 removes a bookmark, then refreshes a CardTypeAdapter and its hosting
 * BookmarkActivity. Type 1 opens a card category from a SubCategoryAdapter, and any other value
 * opens a bank's cards from that same adapter. The two fetch branches share
 * SubCategoryActivity.clickLocked, a static flag that drops repeated taps for 1.5 seconds; they
 * log an analytics event, show progress and enqueue an asynchronous request whose result goes to
 * CategoryCallback. The data object must match the branch's cast or the click throws
 * ClassCastException.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.activity.BookmarkActivity;
import com.obrorix.nfc.activity.SubCategoryActivity;
import com.obrorix.nfc.apicalling.ApiClient;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.modal.BankCategoriesModel;
import com.obrorix.nfc.modal.CategoriesModel;
import com.obrorix.nfc.room.BookmarkUtils;
import com.obrorix.nfc.room.CardBookmarkModel;
import com.obrorix.nfc.utils.FirebaseEventUtils;
import com.obrorix.nfc.utils.StringUtils;

import java.util.List;


public final class CardClickListener implements View.OnClickListener {
    /**
     * Type 0 pairs with a CardTypeAdapter and a CardBookmarkModel. Type 1 pairs with a
     * SubCategoryAdapter and a CategoriesModel. Any other value pairs with a SubCategoryAdapter
     * and a BankCategoriesModel.
     */
    public final int type;
    public final RecyclerView.Adapter target;
    public final Object data;

    public CardClickListener(RecyclerView.Adapter target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        RecyclerView.Adapter target = this.target;
        switch (type) {
            case 0:
                CardTypeAdapter cardTypeAdapter = (CardTypeAdapter) target;
                CardBookmarkModel bookmarkModel = (CardBookmarkModel) data;
                // Removes by card id and then reads all bookmarks back, so the list shown reflects
                // storage after the deletion rather than a local edit.
                BookmarkUtils bookmarkUtils = BookmarkUtils.getInstance(cardTypeAdapter.context);
                bookmarkUtils.removeBookmark(bookmarkModel.getCardId());
                BookmarkUtils bookmarkUtils2 = BookmarkUtils.getInstance(cardTypeAdapter.context);
                List<CardBookmarkModel> allBookmarks = bookmarkUtils2.getAllBookmarks();
                // Empties the list the adapter was showing, then points it at the fresh result.
                // The next cast requires the adapter's context to be a BookmarkActivity.
                cardTypeAdapter.items.clear();
                cardTypeAdapter.items = allBookmarks;
                ((BookmarkActivity) cardTypeAdapter.context).updateBookmarks(allBookmarks);
                // A full refresh is needed because removing one row shifts later positions,
                // including the ad slots that are computed from position.
                cardTypeAdapter.notifyDataSetChanged();
                return;
            case 1:
                SubCategoryAdapter subCategoryAdapter = (SubCategoryAdapter) target;
                final CategoriesModel categoriesModel = (CategoriesModel) data;
                // Taps during the lock window do nothing at all: no event, no progress indicator
                // and no request. The flag is reset after 1500 ms by a Handler on the calling
                // thread's looper, whether or not the request has finished.
                if (!SubCategoryActivity.clickLocked) {
                    SubCategoryActivity.clickLocked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            SubCategoryActivity.clickLocked = false;
                        }
                    }, 1500);
                    FirebaseEventUtils.with(subCategoryAdapter.context)
                            .sendEvent("credit_card_categories", "category_name", categoriesModel.getTitle() + "");
                    int categoryId = categoriesModel.getId();
                    // Progress is turned on before the request is sent; turning it off is left to
                    // the callback.
                    StringUtils.setProgress(subCategoryAdapter.context, true);
                    // The category lookup is scoped by the account's current country id, and the
                    // trailing 0 passed to CategoryCallback marks which model kind it holds.
                    ApiClient.getAuthUrlClient(subCategoryAdapter.context)
                            .create(ApiInterface.class)
                            .getCardCategories(categoryId, subCategoryAdapter.accountProvider.getCountryID())
                            .enqueue(new CategoryCallback(subCategoryAdapter, categoriesModel, 0));
                }
                return;
            default:
                SubCategoryAdapter bankAdapter = (SubCategoryAdapter) target;
                final BankCategoriesModel bankCategoriesModel = (BankCategoriesModel) data;
                if (!SubCategoryActivity.clickLocked) {
                    SubCategoryActivity.clickLocked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            SubCategoryActivity.clickLocked = false;
                        }
                    }, 1500);
                    FirebaseEventUtils.with(bankAdapter.context)
                            .sendEvent("bank_categories", "bank_name", bankCategoriesModel.getTitle() + "");
                    int bankId = bankCategoriesModel.getId();
                    StringUtils.setProgress(bankAdapter.context, true);
                    // Unlike the category branch, the bank lookup passes no country id, and the
                    // callback receives 1.
                    ApiClient.getAuthUrlClient(bankAdapter.context)
                            .create(ApiInterface.class)
                            .getCardByBank(bankId)
                            .enqueue(new CategoryCallback(bankAdapter, bankCategoriesModel, 1));
                }
                return;
        }
    }


}
