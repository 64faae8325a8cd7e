package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.HistoryActivity;

import io.realm.h0_2;
import io.realm.w_2;

import o1.c1_2;

public final class CardViewHolder2 extends c1_2 {
    public final TextView cardCvv;
    public final TextView cardHolderName;
    public final ImageView cardTypeIcon;
    public final ImageView deleteIcon;
    public final RelativeLayout cardLayout;

    /**
     * Each created holder repeats the setup below and overwrites adapter.realm, so the field holds
     * the instance from the latest holder.
     */
    public CardViewHolder2(CardAdapter adapter, View view) {
        super(view);

        this.cardHolderName = (TextView) view.findViewById(R.id.tv_card_holder_name);
        this.cardCvv = (TextView) view.findViewById(R.id.tv_card_cvv);
        this.cardTypeIcon = (ImageView) view.findViewById(R.id.iv_card_type);
        CardView cardView = (CardView) view.findViewById(R.id.cv_card);
        this.deleteIcon = (ImageView) view.findViewById(R.id.ll_delete);
        this.cardLayout = (RelativeLayout) view.findViewById(R.id.rl_card);

        HistoryActivity activity = adapter.activity;
        // Holding the class lock serializes B across threads.
        synchronized (w_2.class) {
            w_2.B(activity);
        }
        h0_2 config = new h0_2();
        config.c = true;
        w_2.C(config.a());

        adapter.realm = w_2.A();
        adapter.realm.close();
    }
}
