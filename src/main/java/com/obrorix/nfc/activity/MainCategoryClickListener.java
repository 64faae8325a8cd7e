/*
 * Handles MainCategoryActivity clicks by action code: 0 closes the screen, 1 opens bookmarks, and
 * 2 or higher opens the category or bank list behind an interstitial. The list paths share the
 * activity's isClicked flag with a runnable posted 1500 ms later, and taps made while the flag is
 * set are dropped.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import callback.ActionCallback;
import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.room.BookmarkUtils;

public final class MainCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final MainCategoryActivity activity;

    public MainCategoryClickListener(MainCategoryActivity mainCategoryActivity, int i) {
        this.action = i;
        this.activity = mainCategoryActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainCategoryActivity mainCategoryActivity = this.activity;
        switch (i) {
            case 0:
                mainCategoryActivity.finish();
                return;
            case 1:
                // When bookmarks are saved, the interstitial callback handles the next step. When
                // there are none, BookmarkActivity opens at once with no ad.
                if (!BookmarkUtils.getInstance(mainCategoryActivity).getAllBookmarks().isEmpty()) {
                    PhotoAppAds.showInterstitial(1, mainCategoryActivity, new ActionCallback(3, mainCategoryActivity));
                    return;
                } else {
                    mainCategoryActivity.startActivity(new Intent(mainCategoryActivity, BookmarkActivity.class));
                    return;
                }
            case 2:
                // Ignore repeated taps until the flag is reset
                if (!mainCategoryActivity.isClicked) {
                    mainCategoryActivity.isClicked = true;
                    // The flag is set and the runnable is posted before the ad request, so a
                    // second tap while the ad loads is already blocked.
                    new Handler().postDelayed(new FlagResetRunnable(mainCategoryActivity, 3), 1500L);
                    PhotoAppAds.showInterstitial(1, mainCategoryActivity, new MainCategoryAdCloseListener(mainCategoryActivity, 1));
                    return;
                }
                return;
            // Codes above 2 land here and pass close code 0, which is the bank list.
            default:
                if (!mainCategoryActivity.isClicked) {
                    mainCategoryActivity.isClicked = true;
                    new Handler().postDelayed(new FlagResetRunnable(mainCategoryActivity, 3), 1500L);
                    PhotoAppAds.showInterstitial(1, mainCategoryActivity, new MainCategoryAdCloseListener(mainCategoryActivity, 0));
                    return;
                }
                return;
        }
    }
}
