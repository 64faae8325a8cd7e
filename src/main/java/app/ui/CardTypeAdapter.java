/*
 * Lists bookmarked cards, with a native ad row at every sixth position. The fields are public and
 * set from outside, with no constructor, so items, context and accountProvider must be assigned
 * before the RecyclerView queries the adapter. onCreateViewHolder and onBindViewHolder branch on
 * the view type from getItemViewType. Each card row gets a CardClickListener on its bookmark icon
 * and a RowClickListener on the row, both with type 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.infyom.adssdk.PhotoAppAds;
import com.squareup.picasso.Picasso;
import com.obrorix.nfc.R;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.room.CardBookmarkModel;

import java.util.List;

public final class CardTypeAdapter extends RecyclerView.Adapter {
    /**
     * Entries are cast to CardBookmarkModel when bound. CardClickListener replaces this reference
     * after a removal.
     */
    public List items;
    /**
     * CardClickListener casts this to BookmarkActivity when a bookmark is removed.
     */
    public Context context;
    public AccountProvider accountProvider;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 5, 11, 17 and so on give type 1, the ad row; for example, position 5 gives 6 %
        // 6 == 0. Because getItemCount is just items.size(), an ad takes the slot of the list
        // entry at that position rather than being inserted between entries.
        return (position + 1) % 6 == 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        if (holder.getItemViewType() == 0) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            CardBookmarkModel cardBookmarkModel = (CardBookmarkModel) this.items.get(position);
            // The icon is shown as bookmarked on every row because each entry here is a stored
            // bookmark.
            Drawable drawable = context.getDrawable(R.drawable.ic_bookmarked_record);
            cardViewHolder.bookmarkIcon.setImageDrawable(drawable);
            cardViewHolder.bookmarkIcon.setOnClickListener(new CardClickListener(this, cardBookmarkModel,0));
            cardViewHolder.titleText.setText(cardBookmarkModel.getCardName() + "");
            // Builds text that starts with "Joining Fees - ", followed directly by the currency
            // symbol and then the fee, with no space between the two.
            cardViewHolder.feesText.setText("Joining Fees - " + this.accountProvider.getCurrency() + cardBookmarkModel.getJoiningFee());
            Picasso.get().load(Uri.parse(cardBookmarkModel.getImage())).into(cardViewHolder.cardImage);
            cardViewHolder.itemView.setOnClickListener(new RowClickListener(this, cardViewHolder, cardBookmarkModel,0));
            return;
        }
        // Any view type other than 0 is treated as an ad holder, and the ad SDK fills adContainer
        // itself.
        NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
        PhotoAppAds.showNative(context, nativeAdViewHolder.adContainer, nativeAdViewHolder.spaceText, 1, PhotoAppAds.AdTemplate.NATIVE_100);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        if (viewType == 0) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_card_type, parent, false);
            CardViewHolder cardViewHolder = new CardViewHolder(inflate);
            ImageView imageView = inflate.findViewById(R.id.iv_card_img);
            cardViewHolder.cardImage = imageView;
            ImageView imageView2 = inflate.findViewById(R.id.iv_bookmark);
            cardViewHolder.bookmarkIcon = imageView2;
            TextView textView = inflate.findViewById(R.id.tv_card_title);
            cardViewHolder.titleText = textView;
            TextView textView2 = inflate.findViewById(R.id.tv_joining_fees);
            cardViewHolder.feesText = textView2;
            return cardViewHolder;
        }

        View inflateView = LayoutInflater.from(context).inflate(R.layout.adapter_native_adview, parent, false);
        NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(inflateView);
        // The ad view ids come from the ad SDK's own resources, not from the app's.
        RelativeLayout relativeLayout = inflateView.findViewById(com.infyom.adssdk.R.id.rl_native);
        nativeAdViewHolder.adContainer = relativeLayout;
        nativeAdViewHolder.spaceText = inflateView.findViewById(com.infyom.adssdk.R.id.tv_space);
        return nativeAdViewHolder;
    }
}
