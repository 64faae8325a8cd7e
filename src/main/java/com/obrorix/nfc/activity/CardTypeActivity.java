/*
 * Sets up the card pager screen. It reads the list type, source id and title from the intent,
 * wires see-more to ActivityClickListener code 1, and attaches a NativeUtilsBig to the native ad
 * container. It then runs CardTypeLoadRunnable codes 0 and 1 in turn. The fields are public so
 * that those runnables and listeners, which are given this activity, can reach them.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.infyom.adssdk.adUtils.nativeAd.NativeUtilsBig;
import com.obrorix.nfc.R;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the cards of a bank ("type" "Bank") or of a category in the stored country, one
 * card a page and an ad page after every four; "see more" opens the current card's details.
 */
public class CardTypeActivity extends BaseActivity {
    /**
     * Static, so the lock is shared by every instance of this screen rather than kept per screen.
     */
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
    /**
     * Holds the shared AccountProvider, from which the stored country is read.
     */
    public AccountProvider selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_type);
        listType = getIntent().getStringExtra("type");
        // Defaults to 0 when the caller sets no "id".
        sourceId = getIntent().getIntExtra("id", 0);
        selectedCountry = AccountProvider.sharedClass(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("sub_type"));
        viewPager = findViewById(R.id.vp_cards);
        emptyView = findViewById(R.id.tv_empty);
        seeMoreView = findViewById(R.id.btn_see_more);
        seeMoreView.setOnClickListener(new ActivityClickListener(this, 1));
        pageProgress = findViewById(R.id.pb_page);
        nativeAdContainer = findViewById(R.id.rl_native_ad);
        nativeUtilsBig = new NativeUtilsBig(this, nativeAdContainer);
        // run() is called directly rather than posted, so both steps finish inside onCreate, with
        // 0 before 1.
        new CardTypeLoadRunnable(this, 0).run();
        new CardTypeLoadRunnable(this, 1).run();
    }
}
