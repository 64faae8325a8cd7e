/*
 * Row holder with two public text fields; the constructor assigns neither, so both start null.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public TextView descriptionList;
    public TextView title;

    public FeatureViewHolder( View view) {
        super(view);
    }
}
