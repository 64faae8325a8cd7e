/*
 * Loads the categories for the account's country from the API on a background thread, then shows
 * them in a RecyclerView, or shows an empty-state text when none come back. The constructor builds
 * the API interface and reads the account provider. run() is started from the thread, shows
 * progress on the UI thread and enqueues one asynchronous call. Either callback then updates the
 * shared list, hides progress and switches the visible view on the UI thread.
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
import com.obrorix.nfc.modal.CategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.utils.StringUtils;

import app.ui.SubCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryAsync extends Thread {
    private ApiInterface apiInterface;
    TextView tvEmpty;
    /**
     * Owned by this instance and handed to the adapter by reference on success, so after that the
     * adapter and this class share one list.
     */
    ArrayList<CategoriesModel> categoriesModelArrayList = new ArrayList<>();
    RecyclerView rvCategory;
    SubCategoryAdapter mSubCategoryAdapter;
    Activity mContext;
    AccountProvider accountProvider;

    public SubCategoryAsync(Activity mContext, SubCategoryAdapter mSubCategoryAdapter, RecyclerView rvCategory, TextView tvEmpty) {
        this.mContext = mContext;
        this.rvCategory = rvCategory;
        this.tvEmpty = tvEmpty;
        this.mSubCategoryAdapter = mSubCategoryAdapter;
        accountProvider = AccountProvider.sharedClass(mContext);
        // The API interface is created once here from ApiClient.getAuthUrlClient, so each run of
        // this instance reuses it.
        apiInterface = ApiClient.getAuthUrlClient(mContext).create(ApiInterface.class);
    }

    @Override
    public void run() {
        super.run();
        // run() executes on this worker thread, so progress must be posted to the UI thread;
        // enqueue below returns at once, so the thread ends long before a callback fires.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StringUtils.setProgress(mContext, true);
            }
        });
        // The country ID is read from the account provider at call time, not when the object is
        // constructed.
        apiInterface.getCountryWiseCategories(accountProvider.getCountryID()).enqueue(new Callback<ResponseData<List<CategoriesModel>>>() {
            @Override
            public void onResponse(Call<ResponseData<List<CategoriesModel>>> call, Response<ResponseData<List<CategoriesModel>>> response) {
                Log.e("TAG", "onResponse: " + response.toString());
                // Progress is hidden on every response, successful or not, before the data is
                // checked.
                StringUtils.setProgress(mContext, false);
                // On an unsuccessful response, no body or null data the list is left untouched, so a
                // fresh instance falls through to the empty view.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Clearing first keeps a repeated success on the same instance from appending
                    // duplicates to the list the adapter already holds.
                    categoriesModelArrayList.clear();
                    categoriesModelArrayList.addAll(response.body().getData());
                } else {
                    Log.e("Categories_Response", "onResponse: null data");
                }
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!categoriesModelArrayList.isEmpty()) {
                            rvCategory.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            // The adapter gets this list itself rather than a copy, and
                            // notifyDataSetChanged then rebinds every row.
                            mSubCategoryAdapter.categories = categoriesModelArrayList;
                            mSubCategoryAdapter.notifyDataSetChanged();
                        } else {
                            rvCategory.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call<ResponseData<List<CategoriesModel>>> call, Throwable t) {
                t.printStackTrace();
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike onResponse, progress is hidden inside the UI runnable here; the
                        // list is not touched, so it shows what an earlier success filled or else
                        // the empty view.
                        StringUtils.setProgress(mContext, false);
                        if (!categoriesModelArrayList.isEmpty()) {
                            rvCategory.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                            mSubCategoryAdapter.categories = categoriesModelArrayList;
                            mSubCategoryAdapter.notifyDataSetChanged();
                        } else {
                            rvCategory.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
                Log.e("Categories_Response", "onFailure: " + t.getMessage());
            }
        });
    }
}
