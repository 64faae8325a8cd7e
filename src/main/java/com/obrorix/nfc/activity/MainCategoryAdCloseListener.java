/*
 * Runs after a main-category interstitial closes: it logs a check_credit_card_module event and
 * opens SubCategoryActivity with a type extra. Action 0 selects banks, and any other code selects
 * categories.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;

import com.infyom.adssdk.aditerface.Interstitial;
import com.obrorix.nfc.utils.FirebaseEventUtils;

public final class MainCategoryAdCloseListener implements Interstitial {
    public final int action;
    public final MainCategoryActivity activity;

    public MainCategoryAdCloseListener(MainCategoryActivity mainCategoryActivity, int i) {
        this.action = i;
        this.activity = mainCategoryActivity;
    }

    @Override // com.infyom.adssdk.aditerface.Interstitial
    public final void onAdClose(boolean z) {
        int i = this.action;
        MainCategoryActivity mainCategoryActivity = this.activity;
        switch (i) {
            case 0:
                FirebaseEventUtils.with(mainCategoryActivity).sendEvent("check_credit_card_module", "credit_card_module_name", "Banks");
                // The type extra carries "Bank" while the analytics value says "Banks". The two
                // strings are separate, so changing one does not change the other.
                mainCategoryActivity.startActivity(new Intent(mainCategoryActivity, SubCategoryActivity.class).putExtra("type", "Bank"));
                return;
            default:
                FirebaseEventUtils.with(mainCategoryActivity).sendEvent("check_credit_card_module", "credit_card_module_name", "Categories");
                mainCategoryActivity.startActivity(new Intent(mainCategoryActivity, SubCategoryActivity.class).putExtra("type", "Category"));
                return;
        }
    }
}
