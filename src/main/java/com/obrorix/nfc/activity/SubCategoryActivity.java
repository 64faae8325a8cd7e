/*
 * Lists categories or banks for the stored country. onCreate builds the adapter from the intent's
 * "type" extra, wires the back and change-country buttons to SubCategoryClickListener, starts the
 * country request and calls loadList. loadList reads the country from AccountProvider, shows its
 * ISO code and flag, and starts the async loader that matches the type.
 */
package com.obrorix.nfc.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.apicalling.ApiClient;
import com.obrorix.nfc.apicalling.ApiInterface;
import com.obrorix.nfc.async.BankCategoryAsync;
import com.obrorix.nfc.async.SubCategoryAsync;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.provider.AccountProvider;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.ui.SubCategoryAdapter;

/**
 * The categories (type "Category") or banks (type "Bank") of the stored country; the country can be
 * changed in a bottom sheet, whose country list RetrofitResponseCallback fills (subCategoryList is
 * that same list).
 */
public class SubCategoryActivity extends BaseActivity {
    /**
     * Static, so one flag is shared by every instance of this screen rather than kept per
     * activity.
     */
    public static boolean clickLocked;
    public ArrayList<CountryModel> countryList = new ArrayList<>();
    public List subCategoryList = countryList;
    public SubCategoryAdapter adapter;
    public RecyclerView rvSubCategory;
    public TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        rvSubCategory = findViewById(R.id.rv_sub_category);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new SubCategoryAdapter();
        // The adapter gets its context, provider, type and empty lists before setAdapter, so it
        // has all of them before the first layout pass.
        adapter.context = this;
        adapter.accountProvider = AccountProvider.sharedClass(this);
        // Must be present, because loadList calls equals on it; a missing "type" extra throws
        // NullPointerException there.
        adapter.type = getIntent().getStringExtra("type");
        adapter.bankCategories = new ArrayList<>();
        adapter.categories = new ArrayList<>();
        rvSubCategory.setLayoutManager(new LinearLayoutManager(this));
        rvSubCategory.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(new SubCategoryClickListener(this, 0));
        findViewById(R.id.btn_change_country).setOnClickListener(new SubCategoryClickListener(this, 1));
        // Asynchronous: loadList below runs without waiting for it, because it needs only the
        // country that is already stored.
        ApiClient.getAuthUrlClient(this).create(ApiInterface.class).getCountry().enqueue(new RetrofitResponseCallback(this, 2));
        loadList();
    }

    /**
     * Shows the stored country and (re)loads its categories or banks.
     */
    public void loadList() {
        // The country is read fresh on each call, so calling loadList again after a new country is
        // stored shows that country and its list.
        AccountProvider accountProvider = AccountProvider.sharedClass(this);
        ((TextView) findViewById(R.id.tv_country_name)).setText(accountProvider.getCountryISO());
        Picasso.get().load(Uri.parse(accountProvider.getCountryFlag())).into((ImageView) findViewById(R.id.iv_country_flag));
        // Any type other than "Bank", such as "Category", takes the SubCategoryAsync branch.
        if (adapter.type.equals("Bank")) {
            new BankCategoryAsync(this, adapter, rvSubCategory, tvEmpty).start();
        } else {
            new SubCategoryAsync(this, adapter, rvSubCategory, tvEmpty).start();
        }
    }
}
