/*
 * Click handler for SubCategoryActivity: code 0 closes it, and any other code logs a country event
 * through FirebaseEventUtils and opens the country bottom sheet, passing ActionCallback code 23
 * with the activity.
 */
package com.obrorix.nfc.activity;

import android.view.View;

import com.obrorix.nfc.utils.CountryBottomSheetDialog;
import com.obrorix.nfc.utils.FirebaseEventUtils;

import java.util.ArrayList;

import callback.ActionCallback;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final int action;

    public final SubCategoryActivity host;

    public SubCategoryClickListener(final SubCategoryActivity subCategoryActivity, final int n) {
        this.action = n;
        this.host = subCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.host.finish();
                return;
            }
            default: {
                final SubCategoryActivity subCategoryActivity = this.host;
                FirebaseEventUtils.with(subCategoryActivity).sendEvent("country_event", "country_selected", "Country Select");
                final ArrayList countries = subCategoryActivity.countryList;
                // An empty country list is passed as null rather than as an empty list.
                // countryList itself must not be null, since isEmpty is called on it.
                CountryBottomSheetDialog.showBottomSheet(subCategoryActivity, (countries.isEmpty() ? null : countries), new ActionCallback(23, subCategoryActivity));
                return;
            }
        }
    }
}
