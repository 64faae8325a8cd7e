/*
 * One Retrofit callback serves three screens, with mode choosing the cast applied to the stored
 * activity: 0 for SplashActivity ad ids, 1 for CardTypeActivity card data, and any other mode for
 * SubCategoryActivity lists. If the activity does not match the mode, the cast throws
 * ClassCastException. Splash paths fall back to a delayed SplashRunnable, so the app still moves
 * on when ad ids are missing.
 */
package com.obrorix.nfc.activity;

import android.os.Handler;
import android.util.Log;

import com.obrorix.nfc.apicalling.ResponseData;
import com.obrorix.nfc.utils.StringUtils;

import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetrofitResponseCallback implements Callback {
    public final int mode;
    public final BaseActivity activity;

    public RetrofitResponseCallback(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        int i = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Log.e("TAG", "onResponse: " + th.toString());
                // After a network failure the splash waits 2000 ms, then SplashRunnable leaves the
                // splash screen without ad ids.
                new Handler().postDelayed(new SplashRunnable(this, 1), 2000L);
                return;
            case 1:
                th.printStackTrace();
                ((CardTypeActivity) baseActivity).runOnUiThread(new CardPagerLoader(this, 0));
                return;
            default:
                th.printStackTrace();
                Log.e("COUNTRY_DATA", "onFailure: " + th.getMessage());
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                Log.e("TAG", "onResponse: " + response.toString());
                if (response.body() != null) {
                    SplashActivity splashActivity = (SplashActivity) baseActivity;
                    // The ad ids are stored and then handed to setAdsIds, and no delayed
                    // SplashRunnable is posted on this path.
                    splashActivity.adsIdsList = ((com.infyom.adssdk.adModel.Response) response.body()).getData();
                    splashActivity.setAdsIds(splashActivity.adsIdsList);
                    return;
                }
                new Handler().postDelayed(new SplashRunnable(this, 0), 2000L);
                return;
            case 1:
                Log.e("C_TAG", "onResponse: " + response.toString());
                // Unsuccessful or empty card responses return without posting any CardPagerLoader.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                CardTypeActivity cardTypeActivity = (CardTypeActivity) baseActivity;
                cardTypeActivity.cardList = (List) ((ResponseData) response.body()).getData();
                cardTypeActivity.runOnUiThread(new CardPagerLoader(this, 1));
                return;
            default:
                SubCategoryActivity subCategoryActivity = (SubCategoryActivity) baseActivity;
                // Progress is hidden before the checks, so it also clears when the response fails.
                StringUtils.setProgress(subCategoryActivity, false);
                if (!response.isSuccessful() || response.body() == null || ((ResponseData) response.body()).getData() == null) {
                    Log.e("COUNTRY_DATA", "onResponse: null data");
                    return;
                } else {
                    // The list is cleared only when fresh data exists, so a failed or empty
                    // response keeps the previous entries.
                    subCategoryActivity.subCategoryList.clear();
                    subCategoryActivity.subCategoryList.addAll((Collection) ((ResponseData) response.body()).getData());
                    return;
                }
        }
    }
}
