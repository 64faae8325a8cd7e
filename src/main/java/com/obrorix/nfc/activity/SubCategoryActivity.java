package com.obrorix.nfc.activity;

import com.obrorix.nfc.modal.CountryModel;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends BaseActivity {
    public static boolean clickLocked;
    public ArrayList<CountryModel> countryList = new ArrayList<>();
    public List subCategoryList = new ArrayList<>();

    public void loadList() {
    }
}
