/*
 * Loads the banks for the saved country and shows them in a list, or shows an empty-state text
 * when there are none. run turns on a progress indicator on the UI thread and then enqueues an
 * asynchronous Retrofit call. The callback fills a shared list and, on the UI thread, switches
 * visibility between the RecyclerView and the empty text. The adapter receives the same list
 * object, not a copy.
 */
package com.obrorix.nfc.async;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.apicalling.ApiClient;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.apicalling.ResponseData;
import com.obrorix.nfc.modal.BankCategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.utils.StringUtils;

import app.ui.SubCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankCategoryAsync extends Thread{
    RecyclerView rvCategory;
    /**
     * Filled by the callback and given to the adapter by reference, so later changes here also
     * change what the adapter holds.
     */
    ArrayList<BankCategoriesModel> bankCategoriesModelArrayList = new ArrayList<>();

    AccountProvider accountProvider;
    Activity mContext;
    TextView tvEmpty;
    SubCategoryAdapter mSubCategoryAdapter;
    private ApiInterface apiInterface;

    public BankCategoryAsync(Activity context, SubCategoryAdapter mSubCategoryAdapter, RecyclerView mRv, TextView tvEmpty) {
        this.mContext = context;
        this.rvCategory = mRv;
        this.tvEmpty = tvEmpty;
        this.mSubCategoryAdapter = mSubCategoryAdapter;
        // The country id for the request is read from this provider only when run executes.
        accountProvider = AccountProvider.sharedClass(mContext);
        apiInterface = ApiClient.getAuthUrlClient(context).create(ApiInterface.class);
    }

    @Override
    public void run() {
        super.run();

        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringUtils.setProgress(mContext, true);
            }
        });
        // enqueue returns at once, so this thread ends before the response arrives and the
        // callback does the rest of the work.
        Call<ResponseData<List<BankCategoriesModel>>> call = apiInterface.getCountryWiseBank(accountProvider.getCountryID());
        call.enqueue(new Callback<ResponseData<List<BankCategoriesModel>>>() {
            @Override
            public void onResponse(Call<ResponseData<List<BankCategoriesModel>>> call, final Response<ResponseData<List<BankCategoriesModel>>> response) {
                Log.e("TAG", "onResponse: "+response.toString() );
                // Hidden before the success check, so the indicator clears on good, error and
                // empty responses alike.
                StringUtils.setProgress(mContext, false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Cleared first, so a repeated response replaces the earlier results instead
                    // of adding to them.
                    bankCategoriesModelArrayList.clear();
                    bankCategoriesModelArrayList.addAll(response.body().getData());
                } else {
                    // On an error status or a missing body, the list keeps what it held before,
                    // and the UI step below still runs.
                    Log.e("COUNTRY_DATA", "onResponse: null data");
                }

                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty list is handed to the adapter, which redraws every row; an
                        // empty list hides the RecyclerView and shows the empty text.
                        if (!bankCategoriesModelArrayList.isEmpty()) {
                            rvCategory.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            mSubCategoryAdapter.bankCategories = bankCategoriesModelArrayList;
                            mSubCategoryAdapter.notifyDataSetChanged();
                        } else {
                            rvCategory.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });


            }

            @Override
            public void onFailure(Call<ResponseData<List<BankCategoriesModel>>> call, final Throwable e) {
                e.printStackTrace();
                // Failure leaves the list untouched, so rows from an earlier success stay visible;
                // with no rows, the empty text appears.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.setProgress(mContext, false);
                        if (!bankCategoriesModelArrayList.isEmpty()) {
                            rvCategory.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            mSubCategoryAdapter.bankCategories = bankCategoriesModelArrayList;
                            mSubCategoryAdapter.notifyDataSetChanged();
                        } else {
                            rvCategory.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });

                Log.e("COUNTRY_DATA", "onFailure: " + e.getMessage());
            }
        });
    }
}
