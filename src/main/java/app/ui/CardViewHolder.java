/*
 * Holds the card image, bookmark icon, title and fees views of a bookmarked-card row;
 * CardTypeAdapter assigns them after inflating.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ImageView cardImage;
    public ImageView bookmarkIcon;
    public TextView titleText;
    public TextView feesText;

    public CardViewHolder(View view) {
        super(view);
    }
}
