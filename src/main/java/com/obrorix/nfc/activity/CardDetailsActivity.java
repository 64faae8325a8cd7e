/*
 * Builds the card details screen and then starts loading its data. onCreate looks up every view
 * into a field. It gives the features list an empty FeatureAdapter and a
 * NonScrollingLayoutManager, and wires back, apply and bookmark to CardDetailsClickListener codes
 * 0, 1 and 2. It then starts CardDetailsAsync with the card id. The fields are public, and both
 * the click listener and CardDetailsAsync are given this activity.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.async.CardDetailsAsync;
import com.obrorix.nfc.modal.CardDetailsModel;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.ArrayList;
import java.util.List;

import app.ui.FeatureAdapter;

/**
 * One card's details (extras "id" and "title"): fees, features, bookmark and the apply link.
 */
public class CardDetailsActivity extends BaseActivity {
    public boolean clickLocked;
    public String cardUrl;
    /**
     * Starts as an empty list rather than null, so any read before the load sees no details.
     */
    public List<CardDetailsModel> cardDetails = new ArrayList<>();
    public String bookmarkId;
    public ImageView bookmarkIcon;
    public ImageView ivCardImage;
    public RecyclerView rvFeatures;
    public TextView featuresTitle;
    public TextView tvEmpty;
    public View separatorOne;
    public View separatorTwo;
    public RelativeLayout adContainer;
    public View adFrame;
    public FeatureAdapter featureAdapter;
    public AccountProvider accountProvider;
    public TextView tvJoiningFees;
    public TextView tvAnnualFees;
    public TextView tvOtherCharges;
    public TextView tvCardName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);
        accountProvider = AccountProvider.sharedClass(this);
        bookmarkIcon = findViewById(R.id.iv_bookmark);
        ivCardImage = findViewById(R.id.iv_card_image);
        rvFeatures = findViewById(R.id.rv_features);
        featuresTitle = findViewById(R.id.tv_features_title);
        tvEmpty = findViewById(R.id.tv_empty);
        separatorOne = findViewById(R.id.separator_one);
        separatorTwo = findViewById(R.id.separator_two);
        adContainer = findViewById(R.id.rl_ad_container);
        adFrame = findViewById(R.id.ad_space);
        tvJoiningFees = findViewById(R.id.tv_joining_fees);
        tvAnnualFees = findViewById(R.id.tv_annual_fees);
        tvOtherCharges = findViewById(R.id.tv_other_charges);
        tvCardName = findViewById(R.id.tv_card_name);
        featureAdapter = new FeatureAdapter();
        featureAdapter.context = this;
        // The adapter starts with an empty list, so the first layout pass draws no rows.
        featureAdapter.features = new ArrayList<>();
        rvFeatures.setLayoutManager(new NonScrollingLayoutManager(0, this));
        rvFeatures.setAdapter(featureAdapter);
        findViewById(R.id.btn_back).setOnClickListener(new CardDetailsClickListener(this, 0));
        findViewById(R.id.btn_apply).setOnClickListener(new CardDetailsClickListener(this, 1));
        bookmarkIcon.setOnClickListener(new CardDetailsClickListener(this, 2));
        // A call without an "id" extra falls back to 0. The task is started last, after every view
        // field is set, because it is handed this activity.
        new CardDetailsAsync(this, getIntent().getIntExtra("id", 0)).start();
    }
}
