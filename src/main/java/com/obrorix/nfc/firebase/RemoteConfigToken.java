package com.obrorix.nfc.firebase;

import android.content.Context;
import android.widget.Toast;

import androidx.emoji2.text.v_2;

import com.google.android.gms.internal.ads.ar0;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.provider.AccountProvider;

import f5.j_2;
import f5.m_2;
import f5.o_2;

import j6.g_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import n3.i_2;

import o2.f_2;

import u7.a_2;
import u7.b_2;
import u7.c_2;
import u7.k_2;

import v7.h_2;

public class RemoteConfigToken {
    // Fetches the remote config and stores its "apiToken" value as the password hash.
    public static void getToken(Context mContext) {
        AccountProvider accountProvider = AccountProvider.sharedClass(mContext);
        c_2 mFirebaseRemoteConfig = ((k_2) g_2.c().b(k_2.class)).a();
        long defaultFetchInterval = h_2.i;
        v_2 configSettings = new v_2();
        // Both settings are set to 60 seconds before the fetch starts.
        configSettings.a = 60L;
        configSettings.b = 60L;
        mFirebaseRemoteConfig.getClass();
        f_2 applySettings = new f_2(mFirebaseRemoteConfig, 3, configSettings);
        Executor executor = mFirebaseRemoteConfig.b;
        ar0.c(applySettings, executor);
        h_2 fetchHandler = mFirebaseRemoteConfig.e;
        v7.k_2 metadata = fetchHandler.g;
        metadata.getClass();
        // The interval saved in metadata wins. defaultFetchInterval applies only when none has
        // been stored.
        long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        HashMap map = new HashMap(fetchHandler.h);
        // The map is a copy of the handler's headers, so adding this one leaves the shared map
        // unchanged.
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        f5.h_2 configsTask = fetchHandler.e.b();
        i_2 fetchContinuation = new i_2(fetchHandler, minimumFetchInterval, map);
        o_2 fetchTask = configsTask.e(fetchHandler.c, fetchContinuation).j(r6.h_2.INSTANCE, new b_2()).j(executor, new a_2(mFirebaseRemoteConfig));
        f5.c_2 onCompleteListener = new f5.c_2() {
            @Override
            public void onComplete(f5.h_2 task) {
                // On success the "token" parameter must hold a JSON object with a string
                // "apiToken". A missing key or non-object value throws inside this listener.
                if (task.i()) {
                    String token = mFirebaseRemoteConfig.f.c("token");
                    JsonObject jsonObject = new GsonBuilder().create().fromJson(token, new TypeToken<JsonObject>() {
                    }.getType());
                    String api_key = jsonObject.get("apiToken").getAsString();
                    accountProvider.setPasswordHash(api_key);
                } else {
                    // A failed fetch keeps the previously stored hash. The toast appears only when
                    // the device is offline; other failures are silent.
                    if (!PhotoAppAds.isConnectingToInternet(mContext)) {
                        Toast.makeText(mContext, "Internet connection error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        n2.b_2 callbackExecutor = j_2.a;
        m_2 completeListener = new m_2(callbackExecutor, onCompleteListener);
        fetchTask.b.f(completeListener);
        fetchTask.o();
    }
}
