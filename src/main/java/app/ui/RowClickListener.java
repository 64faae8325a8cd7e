/*
 * Handles taps on whole list rows, with the branch fixed by the type given at bind time. Type 0 is
 * for a bookmarked card in CardTypeAdapter, type 1 for a country in CountryAdapter, and any other
 * value for a country in SelectedCountryAdapter. The country branches mirror
 * CountryRadioClickListener, checking the holder's radio through the adapter's static
 * selectedRadio, so tapping the row and tapping the radio end in the same state. The card branch
 * is guarded by CardTypeActivity.clickLocked and goes through an interstitial ad.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.infyom.adssdk.PhotoAppAds;
import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.CardTypeActivity;
import com.obrorix.nfc.activity.CountrySelectionActivity;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.room.CardBookmarkModel;
import com.obrorix.nfc.utils.FirebaseEventUtils;

import callback.InterstitialAction;

public final class RowClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter target;
    public final RecyclerView.ViewHolder holder;
    public final Object data;

    public RowClickListener(RecyclerView.Adapter target, RecyclerView.ViewHolder holder, Object data, int type) {
        this.type = type;
        this.target = target;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter target = this.target;
        Object data = this.data;

        switch(type) {
            case 0:
                final CardTypeAdapter cardTypeAdapter = (CardTypeAdapter) target;
                final CardViewHolder cardViewHolder = (CardViewHolder) holder;
                final CardBookmarkModel cardBookmarkModel = (CardBookmarkModel) data;
                // The animation plays on every tap, including taps that the lock then ignores.
                cardViewHolder.bookmarkIcon
                        .startAnimation(AnimationUtils.loadAnimation(cardTypeAdapter.context, R.anim.like_enim));
                // While the lock is set, taps are dropped for 1500 ms. The flag is static, so one
                // tap locks every card row, and the reset runs through a Handler on the calling
                // thread's looper.
                if (!CardTypeActivity.clickLocked) {
                    CardTypeActivity.clickLocked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            CardTypeActivity.clickLocked = false;
                        }
                    }, 1500);
                    // InterstitialAction receives the adapter, the value 7 and the bookmark; what
                    // happens after the ad is decided by that class.
                    PhotoAppAds.showInterstitial(3, cardTypeAdapter.context,
                            new InterstitialAction(cardTypeAdapter, 7, cardBookmarkModel));
                }
                return;
            case 1:
                CountryAdapter countryAdapter = (CountryAdapter) target;
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                CountryModel cm = (CountryModel) data;

                // The holder's radio is used here because the clicked view is the row, not the
                // button.
                if (CountryAdapter.selectedRadio != countryViewHolder.radioButton) {
                    countryViewHolder.radioButton.setChecked(true);
                    if (CountryAdapter.selectedRadio != null)
                        CountryAdapter.selectedRadio.setChecked(false);
                    CountryAdapter.selectedRadio = countryViewHolder.radioButton;
                }
                ((CountrySelectionActivity) countryAdapter.listener.target).selectedCountry = cm;
                return;
            default:
                SelectedCountryAdapter selectedCountryAdapter = (SelectedCountryAdapter) target;
                final CountryCheckViewHolder countryCheckViewHolder = (CountryCheckViewHolder) holder;
                final CountryModel countryModel = (CountryModel) data;
                if (SelectedCountryAdapter.selectedRadio != countryCheckViewHolder.radioButton) {
                    countryCheckViewHolder.radioButton.setChecked(true);
                    if (SelectedCountryAdapter.selectedRadio != null) {
                        SelectedCountryAdapter.selectedRadio.setChecked(false);
                    }
                    SelectedCountryAdapter.selectedRadio = countryCheckViewHolder.radioButton;
                }
                // Matches the radio's type 1 path: it logs the choice, saves the id, the flag, the
                // name as ISO and the symbol as currency, and then dismisses.
                FirebaseEventUtils.with(selectedCountryAdapter.context)
                        .sendEvent("selected_country", "country_name", countryModel.getName() + "");
                selectedCountryAdapter.accountProvider.setCountryId(countryModel.getId());
                selectedCountryAdapter.accountProvider.setCountryFlag(countryModel.getFlag());
                selectedCountryAdapter.accountProvider.setCountryISO(countryModel.getName());
                selectedCountryAdapter.accountProvider.setCurrency(countryModel.getSymbol());
                selectedCountryAdapter.dismissListener.dismiss();
        }
    }
}
