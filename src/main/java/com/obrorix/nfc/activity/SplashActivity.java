package com.obrorix.nfc.activity;

import com.infyom.adssdk.adModel.Datum;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    public AccountProvider accountProvider;
    public ArrayList<Datum> adsIdsList;

    public void setAdsIds(ArrayList<Datum> adsIdsList) {
    }

    public static void continueAfterAd(SplashActivity activity, boolean noAd) {
    }
}
