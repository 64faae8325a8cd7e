/*
 * Holds the name, flag and radio views of a SelectedCountryAdapter row; RowClickListener and
 * CountryRadioClickListener cast to this type for that adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class CountryCheckViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView flagImage;
    public RadioButton radioButton;


    public CountryCheckViewHolder(View view) {
        super(view);
    }
}
