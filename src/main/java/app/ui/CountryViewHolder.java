/*
 * Holds the name, flag and radio views of a CountryAdapter row; CountryRadioClickListener and
 * RowClickListener cast to this type for that adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView flagImage;
    public RadioButton radioButton;


    public CountryViewHolder(View view) {
        super(view);
    }
}
