/*
 * Lists countries for changing the saved country and checks the row whose id equals
 * accountProvider's current country id. Like CountryAdapter, it keeps one checked radio through a
 * static selectedRadio, but that field is separate from CountryAdapter's. Radio taps go to
 * CountryRadioClickListener type 1 and row taps to RowClickListener type 2. Both save the choice
 * and call dismissListener, so every public field must be set before the list is shown.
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

import com.squareup.picasso.Picasso;
import com.obrorix.nfc.R;
import com.obrorix.nfc.interfaces.OnClickDismiss;
import com.obrorix.nfc.modal.CountryModel;
import com.obrorix.nfc.provider.AccountProvider;

import java.util.List;


public final class SelectedCountryAdapter extends RecyclerView.Adapter {
    public List countries;
    public Context context;
    public AccountProvider accountProvider;
    public OnClickDismiss dismissListener;

    /**
     * This field is static and shared by every instance. After the list is recreated, it can still
     * point at a view from the old list until the current country's row is bound.
     */
    public static RadioButton selectedRadio = null;



    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryCheckViewHolder countryCheckViewHolder = (CountryCheckViewHolder) holder;
        CountryModel country = (CountryModel) this.countries.get(position);
        // Matching uses equals on the model's id, so the current country's row is found only when
        // getId and getCountryID return equal objects.
        if (country.getId().equals(this.accountProvider.getCountryID())) {
            if (SelectedCountryAdapter.selectedRadio != countryCheckViewHolder.radioButton) {
                countryCheckViewHolder.radioButton.setChecked(true);
                if (SelectedCountryAdapter.selectedRadio != null)
                    SelectedCountryAdapter.selectedRadio.setChecked(false);
                SelectedCountryAdapter.selectedRadio = countryCheckViewHolder.radioButton;
            }
        }
        // A recycled holder whose radio was the checked one now shows another country.
        else if (SelectedCountryAdapter.selectedRadio == countryCheckViewHolder.radioButton) {
            countryCheckViewHolder.radioButton.setChecked(false);
            SelectedCountryAdapter.selectedRadio = null;
        }

        countryCheckViewHolder.nameText.setText("" + country.getName());
        Picasso.get().load(Uri.parse(country.getFlag())).into(countryCheckViewHolder.flagImage);
        // Listener types 1 and 2 select the save-and-dismiss branches; passing 0 would route them
        // to CountryAdapter's branches and fail the casts.
        countryCheckViewHolder.radioButton.setOnClickListener(new CountryRadioClickListener(this, countryCheckViewHolder, country,1));
        countryCheckViewHolder.itemView.setOnClickListener(new RowClickListener(this, countryCheckViewHolder, country,2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses CountryAdapter's row layout and view ids.
        View Recyclerview = LayoutInflater.from(this.context).inflate(R.layout.adapter_country, parent, false);
        CountryCheckViewHolder countryCheckViewHolder = new CountryCheckViewHolder(Recyclerview);
        countryCheckViewHolder.flagImage = Recyclerview.findViewById(R.id.iv_country_flag);
        LinearLayout linearLayout = Recyclerview.findViewById(R.id.ll_country_parent);
        countryCheckViewHolder.nameText = Recyclerview.findViewById(R.id.tv_country_name);
        countryCheckViewHolder.radioButton = Recyclerview.findViewById(R.id.rb_country);

        return countryCheckViewHolder;
    }
}
