/*
 * Dispatches clicks for several screens from one class: the integer action picks both the branch
 * and the activity type that host is cast to, so a code paired with the wrong host throws
 * ClassCastException. In onClick, code 3 and the default close the host, code 0 copies card data
 * behind a 1500 ms tap lock, and codes 1 and 2 show an interstitial with an ActionCallback
 * wrapping this listener. navigate() reads the same code: 1 opens card details and any other value
 * leaves the help screen.
 */
package com.obrorix.nfc.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.utils.FirebaseEventUtils;

import java.util.List;

import callback.ActionCallback;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity host;

    public final int action;

    public ActivityClickListener(BaseActivity value, int n) {
        this.action = n;
        host = value;
    }

    /**
     * Code 1 needs a CardTypeActivity whose pagerItems is filled. The id sent to
     * CardDetailsActivity comes from the pagerItems entry at the pager's current position, and
     * those indexes line up because CardPagerLoader fills pagerItems with the same pages as the
     * adapter.
     */
    public final void navigate() {
        switch (this.action) {
            case 1: {
                final CardTypeActivity cardTypeActivity = (CardTypeActivity)host;
                FirebaseEventUtils.with(cardTypeActivity).sendEvent("see_more_clicks", "see_more", "See More");
                cardTypeActivity.startActivity(new Intent(cardTypeActivity, CardDetailsActivity.class)
                        .putExtra("id", ((CardCategoriesModel)cardTypeActivity.pagerItems.get(cardTypeActivity.viewPager.getCurrentItem())).getId())
                        .putExtra("title", "title"));
                return;
            }
            default: {
                final HelpActivity helpActivity = (HelpActivity) host;
                FirebaseEventUtils.with(helpActivity).sendEvent("main_module_event", "module_name", "Check Credit Card");
                // A user with no stored country goes to country selection first. Either way the
                // help screen finishes, so Back does not return to it.
                helpActivity.startActivity(!helpActivity.sharedPref.isCountrySelected()
                        ? new Intent(helpActivity, CountrySelectionActivity.class)
                        : new Intent(helpActivity, MainCategoryActivity.class));
                helpActivity.finish();
                return;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 3: {
                ((HistoryActivity)host).finish();
                return;
            }
            // default is written before cases 0 to 2, but a switch matches by value, so it still
            // takes only codes other than 0 to 3.
            default:
                final NFCCardReading nfcCardReading = (NFCCardReading)host;
                nfcCardReading.finish();
                return;
            case 0:
                final CardDataActivity cardDataActivity = (CardDataActivity)host;
                // A second tap within 1500 ms is dropped until FlagResetRunnable code 0 clears the
                // lock. hideKeyboard and the copy run only on accepted taps.
                if (cardDataActivity.clickLocked) {
                    return;
                }
                cardDataActivity.clickLocked = true;
                new Handler().postDelayed(new FlagResetRunnable(cardDataActivity, 0), 1500L);
                CardDataActivity.hideKeyboard(cardDataActivity);
                // holderName is kept current by InputTextWatcher code 1. The clip has three lines:
                // the holder name, then the card number, then the expiry date.
                final String data = cardDataActivity.holderName + "\n" + cardDataActivity.cardNumber + "\n" + cardDataActivity.expiryDate;
                ((ClipboardManager)cardDataActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(("label"), ("" + data)));
                Toast.makeText(cardDataActivity.getApplicationContext(), "Successfully Copy Data", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                final CardTypeActivity cardTypeActivity = (CardTypeActivity)host;
                final List cards = cardTypeActivity.cardList;
                // Nothing happens until the card list has loaded with at least one card.
                if (cards == null || cards.isEmpty()) {
                    return;
                }
                PhotoAppAds.showInterstitial(3, cardTypeActivity, new ActionCallback(18, this));
                return;
            case 2:
                final HelpActivity helpActivity = (HelpActivity) host;
                helpActivity.nfcDialog.dismiss();
                PhotoAppAds.showInterstitial(3, helpActivity, new ActionCallback(21, this));
                return;
        }
    }
}
