/*
 * Shows the countries loaded by CountryAsync in a CountryAdapter and filters them through the
 * search box's text watcher. A selection is handed to an ActionCallback with code 19, which stores
 * the chosen country and opens MainCategoryActivity. CountryAsync receives the adapter, the list
 * view and the empty view.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.async.CountryAsync;
import com.obrorix.nfc.modal.CountryModel;

import java.util.ArrayList;

import app.ui.CountryAdapter;
import callback.ActionCallback;

/**
 * The country picker: the countries of the API with a search box; continue stores the chosen one.
 */
public class CountrySelectionActivity extends BaseActivity {
    public boolean clickLocked;
    public CountryModel selectedCountry;
    public CountryAdapter countryAdapter;
    public ArrayList<CountryModel> countryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_selection);
        RecyclerView rvCountry = findViewById(R.id.rv_country);
        countryAdapter = new CountryAdapter();
        countryAdapter.context = this;
        countryAdapter.countries = new ArrayList<>();
        // Code 19 reads selectedCountry from this activity, so a country must be chosen before the
        // callback fires.
        countryAdapter.listener = new ActionCallback(19, this);
        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        rvCountry.setAdapter(countryAdapter);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new InputTextWatcher(this, 2));
        findViewById(R.id.btn_back).setOnClickListener(new CountrySelectionClickListener(this, 0));
        findViewById(R.id.btn_continue).setOnClickListener(new CountrySelectionClickListener(this, 1));
        // Started after the adapter and layout manager are attached, so the task works on a list
        // that is already set up.
        new CountryAsync(this, countryAdapter, rvCountry, (TextView) findViewById(R.id.tv_empty)).start();
    }
}
