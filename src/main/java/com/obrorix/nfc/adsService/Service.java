/*
 * Retrofit interface whose one GET call returns a Response wrapping an ArrayList of Datum.
 */
package com.obrorix.nfc.adsService;

import com.infyom.adssdk.adModel.Datum;
import com.infyom.adssdk.adModel.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Service {
    @GET("com.obrorix.nfc")
    Call<Response<ArrayList<Datum>>> getAdsData();
}
