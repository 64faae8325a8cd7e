/*
 * Shows a list of Feature items, each as a titled section whose description fills a nested
 * RecyclerView through a DetailAdapter. The showFees flag applies to every row alike: when true,
 * each row shows the fees container and hides the feature container, and when false the reverse.
 * context and features are public fields that must be set before the list is displayed.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.Feature;

import java.util.List;

public final class FeatureAdapter extends RecyclerView.Adapter {
    public Context context;
    public List features;
    public boolean showFees;

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        Feature feature = (Feature) this.features.get(position);
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        holder.titleText.setText("" + feature.getTitle());
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous item's description list.
        DetailAdapter adapter = new DetailAdapter(this.context, feature.getDescription(), 0);
        holder.recyclerView.setHasFixedSize(false);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        holder.recyclerView.setAdapter(adapter);
        // Both containers are set on each path because a recycled holder may carry either
        // visibility state.
        if (this.showFees) {
            holder.containerBottom.setVisibility(View.VISIBLE);
            holder.containerTop.setVisibility(View.GONE);
            return;
        }
        holder.containerBottom.setVisibility(View.GONE);
        holder.containerTop.setVisibility(View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_feature_fee, viewGroup, false);
        // The holder's fields are filled in right after construction; binding relies on all four
        // of them.
        SectionViewHolder holder = new SectionViewHolder(itemView);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_index_image);
        TextView feesTitle = (TextView) itemView.findViewById(R.id.tv_fees_title);
        TextView feesValue = (TextView) itemView.findViewById(R.id.tv_fees_value);
        holder.titleText = (TextView) itemView.findViewById(R.id.tv_feature_title);
        holder.recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_desc);
        holder.containerTop = (LinearLayout) itemView.findViewById(R.id.ll_feature_layout);
        holder.containerBottom = (LinearLayout) itemView.findViewById(R.id.ll_fees_layout);
        return holder;
    }
}
