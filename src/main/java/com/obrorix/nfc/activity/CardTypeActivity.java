package com.obrorix.nfc.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.infyom.adssdk.adUtils.nativeAd.NativeUtilsBig;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.ArrayList;
import java.util.List;

public class CardTypeActivity extends BaseActivity {
    public static boolean clickLocked;
    public List cardList;
    public ArrayList<CardCategoriesModel> pagerItems = new ArrayList<>();
    public ViewPager viewPager;
    public View emptyView;
    public View seeMoreView;
    public ProgressBar pageProgress;
    public View nativeAdContainer;
    public NativeUtilsBig nativeUtilsBig;
    public ApiInterface apiInterface;
    public String listType;
    public int sourceId;
    public AccountProvider selectedCountry;
}
