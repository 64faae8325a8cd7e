package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields start null; SubCategoryAdapter.onCreateViewHolder assigns both right after construction.
 */
public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public SubCategoryViewHolder(View view) {
        super(view);
    }
}
