/*
 * Builds and shows a bottom sheet that lists countries through a SelectedCountryAdapter. The
 * adapter gets a wrapping listener, so a selection made inside it first closes the sheet and then
 * notifies the caller's onClickDismiss.
 */
package com.obrorix.nfc.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obrorix.nfc.R;
import com.obrorix.nfc.interfaces.OnClickDismiss;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.ArrayList;

import app.ui.SelectedCountryAdapter;

/**
 * The country sheet: a tap on a country stores it (SelectedCountryAdapter), closes the sheet and
 * calls onClickDismiss.
 */
public class CountryBottomSheetDialog {
    public static void showBottomSheet(Activity activity, ArrayList<CountryModel> countries, final OnClickDismiss onClickDismiss) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_country, null);
        // null stands for "no countries loaded"
        view.findViewById(R.id.tv_empty).setVisibility(countries == null ? View.VISIBLE : View.GONE);
        SelectedCountryAdapter adapter = new SelectedCountryAdapter();
        adapter.context = activity;
        adapter.accountProvider = AccountProvider.sharedClass(activity);
        // A null list becomes an empty one so the adapter never holds null; an empty non-null list
        // shows no rows and leaves the empty label hidden.
        adapter.countries = countries == null ? new ArrayList<>() : countries;
        adapter.dismissListener = new OnClickDismiss() {
            @Override
            public void dismiss() {
                // The sheet closes first and the caller is notified afterward, so the caller's
                // code runs after the sheet is gone.
                dialog.dismiss();
                onClickDismiss.dismiss();
            }
        };
        RecyclerView rvCountry = view.findViewById(R.id.rv_country);
        rvCountry.setLayoutManager(new LinearLayoutManager(activity));
        rvCountry.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.show();
    }
}
