/*
 * Caches the child views of one card_view row so CardAdapter can fill and wire them on every bind.
 * All five fields are final and are set once in the constructor; the adapter argument is not kept.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView cardCvv;
    public final TextView cardHolderName;
    public final ImageView cardTypeIcon;
    public final ImageView deleteIcon;
    public final RelativeLayout cardLayout;

    public CardViewHolder2(CardAdapter adapter, View view) {
        super(view);

        this.cardHolderName = (TextView) view.findViewById(R.id.tv_card_holder_name);
        // CardAdapter puts the card number into this view.
        this.cardCvv = (TextView) view.findViewById(R.id.tv_card_cvv);
        this.cardTypeIcon = (ImageView) view.findViewById(R.id.iv_card_type);
        CardView cardView = (CardView) view.findViewById(R.id.cv_card);
        this.deleteIcon = (ImageView) view.findViewById(R.id.ll_delete);
        this.cardLayout = (RelativeLayout) view.findViewById(R.id.rl_card);
    }
}
