package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o1.c1_2;

/**
 * Fields start null; SubCategoryAdapter.f assigns both right after construction.
 */
public final class SubCategoryViewHolder extends c1_2 {
    public ImageView image;
    public TextView title;

    public SubCategoryViewHolder(View view) {
        super(view);
    }
}
