package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


/**
 * A single text row, used by DetailAdapter for view type 0.
 */
public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public TextView descriptionText;



    public DescriptionViewHolder(View view) {
        super(view);
    }
}
