/*
 * Binds each stored card record from a Realm result set into a card_view row: holder name, card
 * number and a brand logo chosen from the card type string. Each bind attaches two new
 * ActionClickListener objects that carry the row index: kind 0 on the card body and kind 1 on the
 * delete icon. Taps therefore route back into this adapter's shared fields. Those fields are
 * public and are not set here, so activity, cards and realm must be assigned before the list is
 * shown.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peerbits.creditCardNfcReader.CardNfcAsyncTask;
import com.obrorix.nfc.R;
import com.obrorix.nfc.activity.HistoryActivity;
import com.obrorix.nfc.modal.DataModal;
import com.obrorix.nfc.provider.AccountProvider;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Lists saved cards; adShown and realm are shared by all rows and by the listeners set in
 * onBindViewHolder.
 */
public final class CardAdapter extends RecyclerView.Adapter {
    public HistoryActivity activity;
    public boolean adShown;
    public RealmResults cards;
    public Realm realm;

    @Override
    public final int getItemCount() {
        // cards must be set before the first layout pass, or this throws NullPointerException.
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        CardViewHolder2 holder = (CardViewHolder2) viewHolder;
        AccountProvider.sharedClass(this.activity);

        holder.cardHolderName.setText(((DataModal) this.cards.get(i)).getFirst_name());

        String cardToDisplay = ((DataModal) this.cards.get(i)).getCardNumber();
        // The card number is written into the view held in the field named cardCvv.
        holder.cardCvv.setText(cardToDisplay);

        // cardType must be non-null, because equals is called on it for every check below.
        String cardType = ((DataModal) this.cards.get(i)).getCard_type();

        // Checks are independent, exact and case-sensitive; when no constant matches, no logo is
        // shown.
        holder.cardTypeIcon.setImageDrawable(null);
        // Several types share a logo: VISA, NAB_VISA, INTERAC, BRADESCO, MIDLAND and PBS all map
        // to visa_logo, and BANKAXEPT maps to master_logo.
        if (cardType.equals(CardNfcAsyncTask.CARD_VISA)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.visa_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_NAB_VISA)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.visa_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_MASTER_CARD)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.master_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_AMERICAN_EXPRESS)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.american_express_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_JCB)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.jcb_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_DANKORT)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.dk_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_DISCOVER)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.discover_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_BANRISUL)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.banari_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_INTERAC)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.visa_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_UNIONPAY)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.unionpay_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_VERVE)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.verve_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_RUPAY)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.rupay_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_BANKAXEPT)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.master_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_BRADESCO)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.visa_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_MIDLAND)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.visa_logo);
        }

        if (cardType.equals(CardNfcAsyncTask.CARD_PBS)) {
            holder.cardTypeIcon.setImageResource(R.mipmap.visa_logo);
        }

        // A new listener on each bind keeps the captured index i in step with what this view
        // shows. For example, a holder rebound from row 5 to row 2 then acts on row 2.
        ActionClickListener actionClickListener = new ActionClickListener(this, i, 0);
        holder.cardLayout.setOnClickListener(actionClickListener);

        ActionClickListener actionClickListener1 = new ActionClickListener(this, i, 1);
        holder.deleteIcon.setOnClickListener(actionClickListener1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type i; CardViewHolder2 looks up its
        // child views once, here.
        return new CardViewHolder2(this,
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view, viewGroup, false));
    }
}
