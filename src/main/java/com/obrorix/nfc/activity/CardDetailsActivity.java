package com.obrorix.nfc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.modal.CardDetailsModel;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.List;

import app.ui.FeatureAdapter;

public class CardDetailsActivity extends BaseActivity {
    public boolean clickLocked;
    public String cardUrl;
    public List<CardDetailsModel> cardDetails;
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
}
