/*
 * Holds a section title, a nested RecyclerView for its rows, and top and bottom LinearLayout
 * containers; whoever creates it assigns these after inflating.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public RecyclerView recyclerView;
    public LinearLayout containerBottom;
    public LinearLayout containerTop;


    public SectionViewHolder(View view) {
        super(view);
    }
}
