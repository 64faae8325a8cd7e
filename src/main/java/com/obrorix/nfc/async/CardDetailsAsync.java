/*
 * Fetches the details of one card and writes them straight into the fields and views of the
 * CardDetailsActivity that started it. run shows a progress indicator and enqueues the Retrofit
 * call, and the callback then clears the indicator. On a successful body, it stores the list in
 * the activity and, on the UI thread, fills the features list, fees, image, name and bookmark
 * icon, using only the first element. An error status, a missing body or a network failure only
 * clears the indicator and logs, leaving the screen as it was.
 */
package com.obrorix.nfc.async;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.infyom.adssdk.PhotoAppAds;
import com.squareup.picasso.Picasso;
import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.CardDetailsActivity;
import com.obrorix.nfc.apicalling.ApiClient;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.apicalling.ResponseData;
import com.obrorix.nfc.modal.CardDetailsModel;
import com.obrorix.nfc.room.BookmarkUtils;
import com.obrorix.nfc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardDetailsAsync extends Thread {
    int id;
    /**
     * Passed to the activity by reference as cardDetails, so both hold the same list.
     */
    ArrayList<CardDetailsModel> cardDetailsModelArrayList = new ArrayList<>();

    CardDetailsActivity mContext;
    private ApiInterface apiInterface;

    /**
     * Takes the concrete activity type because the callback reads and writes that activity's
     * fields directly.
     */
    public CardDetailsAsync(CardDetailsActivity context, int id) {
        this.mContext = context;
        this.id = id;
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
        Call<ResponseData<List<CardDetailsModel>>> call = apiInterface.getCardDetails(id);
        call.enqueue(new Callback<ResponseData<List<CardDetailsModel>>>() {
            @Override
            public void onResponse(Call<ResponseData<List<CardDetailsModel>>> call, final Response<ResponseData<List<CardDetailsModel>>> response) {
                Log.e("TAG", "onResponse: "+response.toString() );
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted as its own task before the data task, so the indicator clears
                        // even when the response carries no data.
                        StringUtils.setProgress(mContext, false);
                    }
                });
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    cardDetailsModelArrayList.clear();
                    cardDetailsModelArrayList.addAll(response.body().getData());
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           mContext.cardDetails = cardDetailsModelArrayList;
                            // The features section shows only when the first card has a non-empty
                            // features list; the && keeps get(0) from running on an empty list.
                            if (!mContext.cardDetails.isEmpty() && !mContext.cardDetails.get(0).getFeatures().isEmpty()){
                                mContext.rvFeatures.setVisibility(View.VISIBLE);
                                mContext.featuresTitle.setVisibility(View.VISIBLE);
                                mContext.tvEmpty.setVisibility(View.GONE);
                                mContext.separatorOne.setVisibility(View.VISIBLE);
                                mContext.separatorTwo.setVisibility(View.VISIBLE);
                                // The native ad is requested only in the branch with features, so
                                // a card without features gets no ad from this call.
                                PhotoAppAds.showNative(mContext, mContext.adContainer, mContext.adFrame, 1, PhotoAppAds.AdTemplate.NATIVE_50);
                                mContext.featureAdapter.features = mContext.cardDetails.get(0).getFeatures();
                                mContext.featureAdapter.notifyDataSetChanged();
                            }else{
                                mContext.tvEmpty.setVisibility(View.VISIBLE);
                                mContext.rvFeatures.setVisibility(View.GONE);
                                mContext.separatorOne.setVisibility(View.GONE);
                                mContext.separatorTwo.setVisibility(View.GONE);
                                mContext.featuresTitle.setVisibility(View.GONE);
                            }

                            if (!mContext.cardDetails.isEmpty()) {
                                // Each fee is the stored currency string followed directly by the
                                // value, with no formatting in between; a currency of "$" and fees
                                // of 500 show "$500".
                                mContext.tvJoiningFees.setText(mContext.accountProvider.getCurrency()+ mContext.cardDetails.get(0).getJoiningFees());
                                mContext.tvAnnualFees.setText(mContext.accountProvider.getCurrency()+ mContext.cardDetails.get(0).getAnnualFees());
                                mContext.tvOtherCharges.setText(mContext.accountProvider.getCurrency()+ mContext.cardDetails.get(0).getOtherCharges());
                                // The image URL is parsed into a Uri, and Picasso loads it into
                                // the card image view asynchronously.
                                Uri img = Uri.parse(mContext.cardDetails.get(0).getImageUrl());
                                Picasso.get().load(img).into(mContext.ivCardImage);
                                // Prefixing the empty string turns the name into text, so a null
                                // name shows as "null" instead of throwing.
                                mContext.tvCardName.setText(""+mContext.cardDetails.get(0).getName());
                            }

                            if (!cardDetailsModelArrayList.isEmpty()) {
                                // A non-null, non-empty id from the bookmark store selects
                                // ic_bookmarked_record; any other result selects ic_bookmark.
                                mContext.bookmarkId = BookmarkUtils.getInstance(mContext).getBookmarkFromId(cardDetailsModelArrayList.get(0).getId());
                                if (mContext.bookmarkId != null && !mContext.bookmarkId.isEmpty()) {
                                    mContext.bookmarkIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_bookmarked_record));
                                } else {
                                    mContext.bookmarkIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_bookmark));
                                }
                            }
                        }
                    });
                } else {
                    // The UI is not changed here, so the views keep whatever the activity showed
                    // before the call.
                    Log.e("COUNTRY_DATA", "onResponse: null data");
                }
            }

            @Override
            public void onFailure(Call<ResponseData<List<CardDetailsModel>>> call, Throwable t) {
                t.printStackTrace();
                // On failure only the indicator is cleared; the activity's fields are not touched.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.setProgress(mContext, false);
                    }
                });
                Log.e("COUNTRY_DATA", "onFailure: " + t.getMessage());
            }
        });
    }
}
