package com.obrorix.nfc.activity;

import com.obrorix.nfc.modal.CountryModel;

import java.util.ArrayList;

import app.ui.CountryAdapter;

public class CountrySelectionActivity extends BaseActivity {
    public boolean clickLocked;
    public CountryModel selectedCountry;
    public CountryAdapter countryAdapter;
    public ArrayList<CountryModel> countryList;
}
