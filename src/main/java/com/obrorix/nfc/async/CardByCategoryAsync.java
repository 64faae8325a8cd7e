/*
 * Loads the cards for one category in the saved country and toggles between a RecyclerView and an
 * empty-state text. run shows a progress indicator and then enqueues a Retrofit call keyed by the
 * given category id and the stored country id. On success the items are appended to a shared list.
 * When more than six arrive, a new list places an empty CardCategoriesModel placeholder after
 * every five items. Visibility and the empty-text message are set on the UI thread.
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
import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.utils.StringUtils;

import app.ui.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardByCategoryAsync extends Thread {
    Activity mContext;
    BaseRecyclerAdapter cardTypeAdapter;
    RecyclerView rvCardType;
    TextView tvEmpty;
    /**
     * Never cleared, so a second response on the same instance appends after the first one.
     */
    ArrayList<CardCategoriesModel> cardCategoriesModelArrayList = new ArrayList<>();
    AccountProvider accountProvider;
    /**
     * Category id, sent as the first path segment ahead of the country id.
     */
    int id;
    private ApiInterface apiInterface;

    public CardByCategoryAsync(Activity context, BaseRecyclerAdapter cardTypeAdapter, RecyclerView mRv, TextView tvEmpty, int id) {
        this.mContext = context;
        this.rvCardType = mRv;
        this.tvEmpty = tvEmpty;
        this.id = id;
        accountProvider = AccountProvider.sharedClass(mContext);
        apiInterface = ApiClient.getAuthUrlClient(this.mContext).create(ApiInterface.class);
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
        Call<ResponseData<List<CardCategoriesModel>>> call;
        // The path order is category id, then country id, as getCardCategories declares.
        call = apiInterface.getCardCategories(id, accountProvider.getCountryID());

        call.enqueue(new Callback<ResponseData<List<CardCategoriesModel>>>() {
            @Override
            public void onResponse(Call<ResponseData<List<CardCategoriesModel>>> call, final Response<ResponseData<List<CardCategoriesModel>>> response) {
                Log.e("C_TAG", "onResponse: " + response.toString());
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Appends without clearing; on an error status or a missing body, the list
                    // keeps its earlier contents.
                    cardCategoriesModelArrayList.addAll(response.body().getData());
                } else {
                    Log.e("Cat_tag", "onResponse: null data");
                }
                if (!cardCategoriesModelArrayList.isEmpty()) {


                    // Working list that mixes items with placeholders; the original list is left
                    // unchanged.
                    ArrayList<CardCategoriesModel> cardCategoriesModelArrayList_ad = new ArrayList<>();

                    // Six or fewer items are copied as they are, with no placeholders; seven or
                    // more get them.
                    if (cardCategoriesModelArrayList.size() > 6) {

                        Log.e("TAG", "setRecyclerLayouts: " + cardCategoriesModelArrayList.size());
                        int i = 0;
                        int j = 0;

                        // every sixth position gets an empty placeholder item, one after each
                        // five items that more items follow
                        int size = cardCategoriesModelArrayList.size() + (cardCategoriesModelArrayList.size() - 1) / 5;
                        // For 12 items, size is 14. Slots 6 and 12 (counting from 1) become
                        // placeholders and the other 12 slots take items 0 to 11 in order; 11
                        // items give 13 slots.
                        while (i < size) {
                            // i is raised before the test, so slots count from 1 and the first
                            // placeholder lands in slot 6.
                            i++;
                            // With 7 items the size is 7 + 6/5 = 8: slots 1 to 5 take items 0 to
                            // 4, slot 6 is a placeholder, and slots 7 and 8 take items 5 and 6.
                            if (i % 6 == 0) {
                                cardCategoriesModelArrayList_ad.add(new CardCategoriesModel());
                            } else {
                                cardCategoriesModelArrayList_ad.add(cardCategoriesModelArrayList.get(j));
                                // j advances only on real items, so it always equals the number of
                                // items copied so far and ends at the list size.
                                j++;
                            }
                        }
                    } else {
                        cardCategoriesModelArrayList_ad.addAll(cardCategoriesModelArrayList);
                    }
                    // cardTypeAdapter is never assigned, so handing it the list always fails
                    throw new NullPointerException();
                }

                // This UI step checks only whether the list is empty, and it clears the progress
                // indicator in both branches.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!cardCategoriesModelArrayList.isEmpty()) {
                            tvEmpty.setVisibility(View.GONE);
                            rvCardType.setVisibility(View.VISIBLE);
                            StringUtils.setProgress(mContext, false);
                        } else {
                            StringUtils.setProgress(mContext, false);
                            rvCardType.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            // This message differs from the one the failure path sets, so the two
                            // cases can be told apart on screen.
                            tvEmpty.setText("No Data Found");
                        }
                    }
                });


            }

            @Override
            public void onFailure(Call<ResponseData<List<CardCategoriesModel>>> call, final Throwable e) {
                e.printStackTrace();
                // Failure leaves the list as it was; rows already loaded stay visible, and only an
                // empty list shows the error text.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.setProgress(mContext, false);
                        if (!cardCategoriesModelArrayList.isEmpty()) {
                            tvEmpty.setVisibility(View.GONE);
                            rvCardType.setVisibility(View.VISIBLE);
                        } else {
                            rvCardType.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            tvEmpty.setText("Something Went Wrong");
                        }
                    }
                });

                Log.e("Cat_tag", "onFailure: " + e.getMessage());
            }
        });
    }
}
