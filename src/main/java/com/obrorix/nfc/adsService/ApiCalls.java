/*
 * Builds a Retrofit instance with a Gson converter over an OkHttp client whose connect and read
 * timeouts are both 100 seconds.
 */
package com.obrorix.nfc.adsService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiCalls {
    /**
     * Holds the last instance built; getPostService replaces it on each call rather than reusing
     * it.
     */
    private static Retrofit retrofit = null;

    /**
     * Read once at class load from the ads.base.url system property, with a fixed default;
     * Retrofit needs it to end in a slash for the relative paths.
     */
    public static final String BASE_URL = System.getProperty("ads.base.url", "https://ads.example/api/ads/");

    public static Retrofit getPostService() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        Request.Builder builder = originalRequest.newBuilder();
                        // Rebuilds the request with no changes, so each call goes on as it was.
                        Request newRequest = builder.build();
                        return chain.proceed(newRequest);
                    }
                }).connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit;
    }
}
