/*
 * Retrofit endpoints for the card catalogue: the countries, categories or banks for a country,
 * card lists by bank or by category and country, and the details of one card. Each call returns a
 * ResponseData wrapping a List, and each int argument fills the matching {…} path segment.
 */
package com.obrorix.nfc.apicalling;

import com.obrorix.nfc.modal.BankCategoriesModel;
import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.modal.CardDetailsModel;
import com.obrorix.nfc.modal.CategoriesModel;
import com.obrorix.nfc.modal.CountryModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiInterface {
    /**
     * The type=card query is fixed in the path string, so every call sends it.
     */
    @GET("countries?type=card")
    Call<ResponseData<List<CountryModel>>> getCountry();

    @GET("credit-card-categories/{country_id}")
    Call<ResponseData<List<CategoriesModel>>> getCountryWiseCategories(@Path("country_id") int country_id);

    @GET("country-wise-bank/{country_id}")
    Call<ResponseData<List<BankCategoriesModel>>> getCountryWiseBank(@Path("country_id") int country_id);

    @GET("v2/bank-wise-credit-cards/{bank_id}")
    Call<ResponseData<List<CardCategoriesModel>>> getCardByBank(@Path("bank_id") int bank_id);

    @GET("v2/credit-cards/{categories_id}/{country_id}")
    Call<ResponseData<List<CardCategoriesModel>>> getCardCategories(@Path("categories_id") int categories_id, @Path("country_id") int country_id);

    @GET("credit-card-details/{card_id}")
    Call<ResponseData<List<CardDetailsModel>>> getCardDetails(@Path("card_id") int card_id);

}
