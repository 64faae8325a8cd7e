/*
 * Builds a Retrofit client whose OkHttp interceptor adds a bearer Authorization header to every
 * request sent through it, with Gson converting JSON. Each call to getAuthUrlClient builds a new
 * OkHttpClient and a new Retrofit.
 */
package com.obrorix.nfc.apicalling;

import android.content.Context;

import com.obrorix.nfc.provider.AccountProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Sends the API token that RemoteConfigToken stored as "Authorization: Bearer <token>".
     */
    public static Retrofit getAuthUrlClient(Context context) {
        final AccountProvider accountProvider = AccountProvider.sharedClass(context);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from AccountProvider inside intercept, when the
                        // request is sent, so a token stored after the client was built is still
                        // the one sent; header() replaces any Authorization header the request
                        // already had.
                        Request newRequest = chain.request().newBuilder()
                                .header("Authorization", "Bearer " + accountProvider.getPasswordHash())
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();
        return new Retrofit.Builder()
                // setting api.base.url; it ends with a slash so ApiInterface's paths resolve beneath it
                .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/api/"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
