/*
 * Fetches the country list and shows it in a RecyclerView, or shows an empty-state text when the
 * list is empty. run shows a progress indicator on the UI thread and enqueues the Retrofit call.
 * The callback clears the indicator, copies a successful body into a shared list and hands that
 * list to the adapter. When the host is a CountrySelectionActivity, it also receives the same list
 * as countryList.
 */
package com.obrorix.nfc.async;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.activity.CountrySelectionActivity;
import com.obrorix.nfc.apicalling.ApiClient;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.apicalling.ResponseData;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.utils.StringUtils;

import app.ui.CountryAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryAsync extends Thread {
    Activity mContext;
    CountryAdapter countryAdapter;
    RecyclerView rvCountrySelection;
    TextView tvEmpty;
    /**
     * One list object is shared by the adapter and, where it is set, the activity's countryList,
     * so clearing it changes what both of them hold.
     */
    ArrayList<CountryModel> countryModelArrayList = new ArrayList<>();

    private ApiInterface apiInterface;

    public CountryAsync(Activity context, CountryAdapter countryAdapter, RecyclerView rv, TextView tvEmpty) {
        this.mContext = context;
        this.rvCountrySelection = rv;
        this.tvEmpty = tvEmpty;
        this.countryAdapter = countryAdapter;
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
        Call<ResponseData<List<CountryModel>>> call = apiInterface.getCountry();
        call.enqueue(new Callback<ResponseData<List<CountryModel>>>() {
            @Override
            public void onResponse(Call<ResponseData<List<CountryModel>>> call, Response<ResponseData<List<CountryModel>>> response) {
                // Cleared as its own UI task before the body is checked, so the indicator also
                // ends on an error response.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.setProgress(mContext, false);
                    }
                });
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // Cleared and then refilled, so a repeated response replaces the contents
                    // instead of doubling them.
                    countryModelArrayList.clear();
                    countryModelArrayList.addAll(response.body().getData());
                    // The cast is guarded by instanceof, so other Activity hosts work too; only
                    // that subclass receives countryList.
                    if (mContext instanceof CountrySelectionActivity){
                        ((CountrySelectionActivity)mContext).countryList = countryModelArrayList;
                    }

                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter gets the list and redraws even when the list is empty;
                            // the branch below only sets visibility.
                            countryAdapter.countries = countryModelArrayList;
                            countryAdapter.notifyDataSetChanged();
                            if (!countryModelArrayList.isEmpty()){
                                tvEmpty.setVisibility(View.GONE);
                                rvCountrySelection.setVisibility(View.VISIBLE);
                            } else {
                                rvCountrySelection.setVisibility(View.GONE);
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    // An error status or a missing body leaves the list and the views as they
                    // were, apart from the cleared indicator.
                    Log.e("COUNTRY_DATA", "onResponse: null data");
                }
            }

            @Override
            public void onFailure(Call<ResponseData<List<CountryModel>>> call, Throwable t) {
                t.printStackTrace();
                // Failure does not touch the list, so countries from an earlier success stay
                // shown; otherwise the empty text appears.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringUtils.setProgress(mContext, false);
                        if (!countryModelArrayList.isEmpty()){
                            tvEmpty.setVisibility(View.GONE);
                            rvCountrySelection.setVisibility(View.VISIBLE);
                        } else {
                            rvCountrySelection.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
                Log.e("COUNTRY_DATA", "onFailure: " + t.getMessage());
            }
        });
    }
}
