/*
 * Fetches Firebase Remote Config and saves a value taken from its JSON "token" parameter into the
 * account provider. getToken applies the settings, starts fetchAndActivate and registers a
 * completion listener, so the stored value changes only some time after getToken has returned.
 */
package com.obrorix.nfc.firebase;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.provider.AccountProvider;

public class RemoteConfigToken {
    // Fetches the remote config and stores its "apiToken" value as the password hash.
    public static void getToken(Context mContext) {
        AccountProvider accountProvider = AccountProvider.sharedClass(mContext);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The fetch timeout and the minimum interval between fetches are both 60 seconds, so a
        // call within a minute of the last fetch can be served from cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60L)
                .setMinimumFetchIntervalInSeconds(60L)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        Task<Boolean> fetchTask = mFirebaseRemoteConfig.fetchAndActivate();
        OnCompleteListener<Boolean> onCompleteListener = new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    String token = mFirebaseRemoteConfig.getString("token");
                    // The "token" parameter must be a JSON object string with an "apiToken"
                    // member; Gson parses it into a JsonObject and that member's string value is
                    // passed to setPasswordHash.
                    JsonObject jsonObject = new GsonBuilder().create().fromJson(token, new TypeToken<JsonObject>() {
                    }.getType());
                    String api_key = jsonObject.get("apiToken").getAsString();
                    accountProvider.setPasswordHash(api_key);
                } else {
                    // On failure a toast appears only when PhotoAppAds reports no connection; any
                    // other failure ends silently and leaves the stored value unchanged.
                    if (!PhotoAppAds.isConnectingToInternet(mContext)) {
                        Toast.makeText(mContext, "Internet connection error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        fetchTask.addOnCompleteListener(onCompleteListener);
    }
}
