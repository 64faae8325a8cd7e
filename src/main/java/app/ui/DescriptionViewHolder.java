/*
 * Holds the single text view of a description row, which DetailAdapter binds when its viewType is
 * 0.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public TextView descriptionText;



    public DescriptionViewHolder(View view) {
        super(view);
    }
}
