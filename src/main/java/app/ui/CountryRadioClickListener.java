/*
 * Handles taps on a country row's radio button. Type 0 belongs to CountryAdapter and only records
 * the choice in CountrySelectionActivity. Any other type belongs to SelectedCountryAdapter: it
 * saves the country to the account settings and then closes the list through dismissListener. Both
 * branches keep one checked radio through their adapter's static selectedRadio, and the holder
 * must be the matching view holder class or the cast fails.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.activity.CountrySelectionActivity;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.utils.FirebaseEventUtils;

public final class CountryRadioClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final CountryModel country;

    public CountryRadioClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, CountryModel country, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.country = country;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CountryModel countryModel = this.country;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (type) {
            case 0:
                // The tapped view is the holder's own radio, because this listener is set on that
                // button.
                RadioButton radioButton = (RadioButton)view;
                if (CountryAdapter.selectedRadio != ((CountryViewHolder) holder).radioButton) {
                    radioButton.setChecked(true);
                    if (CountryAdapter.selectedRadio != null)
                        CountryAdapter.selectedRadio.setChecked(false);
                    CountryAdapter.selectedRadio = radioButton;
                }
                ((CountrySelectionActivity) ((CountryAdapter) adapter).listener.target).selectedCountry = countryModel;
                return;
            default:
                RadioButton selectedCountryRadio = (RadioButton)view;
                if (SelectedCountryAdapter.selectedRadio != ((CountryCheckViewHolder) holder).radioButton) {
                    selectedCountryRadio.setChecked(true);
                    if (SelectedCountryAdapter.selectedRadio != null)
                        SelectedCountryAdapter.selectedRadio.setChecked(false);
                    SelectedCountryAdapter.selectedRadio = selectedCountryRadio;
                }
                SelectedCountryAdapter selectedCountryAdapter = (SelectedCountryAdapter) adapter;
                FirebaseEventUtils.with(selectedCountryAdapter.context)
                        .sendEvent("selected_country", "country_name", "" + countryModel.getName());
                // The country's name is stored as the ISO value and its symbol as the currency.
                selectedCountryAdapter.accountProvider.setCountryId(countryModel.getId());
                selectedCountryAdapter.accountProvider.setCountryFlag(countryModel.getFlag());
                selectedCountryAdapter.accountProvider.setCountryISO(countryModel.getName());
                selectedCountryAdapter.accountProvider.setCurrency(countryModel.getSymbol());
                // Dismissal comes last, after all four values have been saved.
                selectedCountryAdapter.dismissListener.dismiss();
        }
    }
}
