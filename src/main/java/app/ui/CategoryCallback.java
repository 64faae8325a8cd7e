/*
 * Receives the result of a Retrofit request for one tapped category and decides how
 * CardTypeActivity is reached. type 0 treats model as a CategoriesModel and any other value as a
 * BankCategoriesModel; apart from that, both branches take the same steps. Every outcome first
 * hides the progress indicator. A failure, or a response without items, opens CardTypeActivity at
 * once with the adapter's type and the model's title and id. A non-empty list instead shows an
 * interstitial and hands InterstitialAction this callback, a code and the model.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.activity.CardTypeActivity;
import com.obrorix.nfc.apicalling.ResponseData;
import com.obrorix.nfc.modal.BankCategoriesModel;
import com.obrorix.nfc.modal.CategoriesModel;
import com.obrorix.nfc.utils.StringUtils;

import java.util.List;

import callback.InterstitialAction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCallback implements Callback {
    public final int type;
    public final SubCategoryAdapter adapter;
    public final Object model;

    public CategoryCallback(SubCategoryAdapter adapter, Object model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The cast in each branch must match the model given to the constructor, or a
        // ClassCastException is thrown.
        switch (this.type) {
            case 0:
                t.printStackTrace();
                SubCategoryAdapter adapter = this.adapter;

                // Progress is cleared on the failure path too, so no outcome leaves it showing.
                StringUtils.setProgress(this.adapter.context, false);

                Context context = adapter.context;
                // A failed request still navigates, with the same extras as an empty result; the
                // error only reaches the stack trace and the log.
                context.startActivity(new Intent(context, CardTypeActivity.class).putExtra("type", this.adapter.type).putExtra("sub_type", ((CategoriesModel) this.model).getTitle()).putExtra("id", ((CategoriesModel) this.model).getId()));
                Log.e("Cat_tag", "onFailure: " + t.getMessage());
                break;

            default:
                t.printStackTrace();
                SubCategoryAdapter bankAdapter = this.adapter;

                StringUtils.setProgress(this.adapter.context, false);

                Context bankContext = bankAdapter.context;
                bankContext.startActivity(new Intent(bankContext, CardTypeActivity.class).putExtra("type", this.adapter.type).putExtra("sub_type", ((BankCategoriesModel) this.model).getTitle()).putExtra("id", ((BankCategoriesModel) this.model).getId()));
                Log.e("Cat_tag", "onFailure: " + t.getMessage());
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                SubCategoryAdapter adapter = this.adapter;

                StringUtils.setProgress(this.adapter.context, false);
                // Assumes a body's data is non-null; a non-empty list goes through the
                // interstitial, an empty one or no body (an HTTP error) opens CardTypeActivity
                // directly.
                if (response.body() != null && !((List) ((ResponseData) response.body()).getData()).isEmpty()) {
                    Context context = adapter.context;

                    PhotoAppAds.showInterstitial(2, context, new InterstitialAction(this, 8, (CategoriesModel) this.model));
                } else {
                    Context context = adapter.context;
                    context.startActivity(new Intent(context, CardTypeActivity.class).putExtra("type", this.adapter.type).putExtra("sub_type", ((CategoriesModel) this.model).getTitle()).putExtra("id", ((CategoriesModel) this.model).getId()));
                }
                break;

            default:
                SubCategoryAdapter bankAdapter = this.adapter;

                StringUtils.setProgress(this.adapter.context, false);

                // Same test as the type 0 branch, written as size() > 0. Whenever a body is
                // present, its data must be non-null.
                if (response.body() != null && ((List) ((ResponseData) response.body()).getData()).size() > 0) {
                    Context bankContext = bankAdapter.context;

                    // Code 9 goes with a BankCategoriesModel here, where the type 0 branch passes
                    // 8 with a CategoriesModel.
                    PhotoAppAds.showInterstitial(2, bankContext, new InterstitialAction(this, 9, (BankCategoriesModel) this.model));
                } else {
                    Context bankContext = bankAdapter.context;
                    bankContext.startActivity(new Intent(bankContext, CardTypeActivity.class).putExtra("type", this.adapter.type).putExtra("sub_type", ((BankCategoriesModel) this.model).getTitle()).putExtra("id", ((BankCategoriesModel) this.model).getId()));
                }
                break;
        }
    }
}
