/*
 * Shows a country list in which at most one radio button is checked across every CountryAdapter,
 * tracked by the static selectedRadio. Binding, a radio tap (CountryRadioClickListener type 0) and
 * a row tap (RowClickListener type 1) all use the same check-then-uncheck-previous step. Each of
 * them also writes the chosen CountryModel into the CountrySelectionActivity reached through
 * listener.target. The fields are public and must be set from outside before use.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import callback.ActionCallback;
import com.squareup.picasso.Picasso;
import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.CountrySelectionActivity;
import com.obrorix.nfc.modal.CountryModel;

import java.util.List;


public final class CountryAdapter extends RecyclerView.Adapter {
    public List countries;
    public Context context;
    public ActionCallback listener;

    /**
     * This field is static, so it outlives the adapter and is shared with any other
     * CountryAdapter. It holds a view reference, not a position.
     */
    public static RadioButton selectedRadio = null;




    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        CountryModel country = (CountryModel) this.countries.get(position);
        // The entry at position 1 is the default choice. Each time it is bound, it is written as
        // the activity's selectedCountry and its radio is checked; for example, scrolling it back
        // into view rebinds it and repeats both steps.
        if (position == 1) {
            ((CountrySelectionActivity) this.listener.target).selectedCountry = (CountryModel) this.countries.get(position);
            // The new radio is checked before the old one is unchecked, and then recorded.
            // Skipping this when it is already the selected radio keeps it from unchecking itself.
            if (CountryAdapter.selectedRadio != countryViewHolder.radioButton) {
                countryViewHolder.radioButton.setChecked(true);
                if (CountryAdapter.selectedRadio != null)
                    CountryAdapter.selectedRadio.setChecked(false);
                CountryAdapter.selectedRadio = countryViewHolder.radioButton;
            }
        }
        // A recycled holder whose radio was the checked one now shows another country.
        else if (CountryAdapter.selectedRadio == countryViewHolder.radioButton) {
            countryViewHolder.radioButton.setChecked(false);
            CountryAdapter.selectedRadio = null;
        }
        countryViewHolder.nameText.setText("" + country.getName());
        Picasso.get().load(Uri.parse(country.getFlag())).into(countryViewHolder.flagImage);
        // The listeners are recreated on each bind so that they carry the country this recycled
        // holder now shows.
        countryViewHolder.radioButton.setOnClickListener(new CountryRadioClickListener(this, countryViewHolder, country, 0));
        countryViewHolder.itemView.setOnClickListener(new RowClickListener(this, countryViewHolder, country, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View Recyclerview = LayoutInflater.from(this.context).inflate(R.layout.adapter_country, parent, false);
        CountryViewHolder countryViewHolder = new CountryViewHolder(Recyclerview);
        countryViewHolder.flagImage = Recyclerview.findViewById(R.id.iv_country_flag);
        LinearLayout linearLayout = Recyclerview.findViewById(R.id.ll_country_parent);
        countryViewHolder.nameText = Recyclerview.findViewById(R.id.tv_country_name);
        countryViewHolder.radioButton = Recyclerview.findViewById(R.id.rb_country);

        return countryViewHolder;
    }
}
