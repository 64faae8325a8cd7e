package app.ui;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * A single text row, used by DetailAdapter for view type 0.
 */
public final class DescriptionViewHolder extends ItemHolder {
    public TextView descriptionText;



    public DescriptionViewHolder(View view) {
        super(view);
    }
}
