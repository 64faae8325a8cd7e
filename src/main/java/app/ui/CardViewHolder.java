package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Views of one bookmarked card row. The fields are null until CardTypeAdapter.onCreateViewHolder
 * assigns them.
 */
public final class CardViewHolder extends ItemHolder {
    public ImageView cardImage;
    public ImageView bookmarkIcon;
    public TextView titleText;
    public TextView feesText;

    public CardViewHolder(View view) {
        super(view);
    }
}
