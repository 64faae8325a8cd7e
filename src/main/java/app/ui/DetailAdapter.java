/*
 * Shows one of two row kinds, chosen once per adapter by viewType. A value of 0 lists plain
 * description strings, and any other value lists FeatureLimited titles with their descriptions,
 * capped at three rows. Every method switches on this field rather than on RecyclerView's
 * per-position view type, so all rows of one adapter share one layout and one holder class.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.FeatureLimited;

import java.util.ArrayList;
import java.util.List;


public final class DetailAdapter extends RecyclerView.Adapter {
    public final int viewType;
    public final Context context;
    public final List items;

    public DetailAdapter(Context context, List items, int viewType) {
        super();
        this.viewType = viewType;
        // Both branches set the same two fields, so viewType changes nothing at construction.
        if (viewType != 1) {
            new ArrayList<>();
            this.context = context;
            this.items = items;
        } else {
            new ArrayList<>();
            this.context = context;
            this.items = items;
        }
    }


    @Override
    public final int getItemCount() {
        int i = this.viewType;
        List list = this.items;
        switch (i) {
            case 0:
                return list.size();
            default:
                // In feature mode, 5 items show 3 rows, while 2 items show 2 rows.
                return list.size() <= 3 ? list.size() : 3;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.viewType;
        List list = this.items;
        switch (i) {
            case 0:
                DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
                String description = (String) list.get(position);
                // A null entry still gets a row, which reads " -> Description not found"; other
                // entries get the same arrow prefix.
                if (description != null)
                    description = " -> " + description;
                else
                    description = " -> Description not found";
                descriptionViewHolder.descriptionText.setText(description);
                return;
            default:
                FeatureViewHolder featureViewHolder = (FeatureViewHolder) holder;
                featureViewHolder.title.setText(((FeatureLimited) list.get(position)).getTitle());
                String featureDescription = ((FeatureLimited) list.get(position)).getDescription();
                // Feature rows show the fallback text without the arrow prefix used in description
                // mode.
                if (featureDescription == null)
                    featureViewHolder.descriptionList.setText("Description not found");
                else
                    featureViewHolder.descriptionList.setText(featureDescription);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View Recyclerview;
        // The viewType argument is ignored; since getItemViewType is not overridden, that argument
        // is always 0 anyway.
        switch (this.viewType) {
            case 0:
                Recyclerview = LayoutInflater.from(this.context).inflate(R.layout.adapter_desc,  parent,  false);
                DescriptionViewHolder descriptionViewHolder = new DescriptionViewHolder(Recyclerview);
                descriptionViewHolder.descriptionText = Recyclerview.findViewById(R.id.tv_desc);

                return descriptionViewHolder;

            default:
                Recyclerview = LayoutInflater.from(this.context).inflate(R.layout.adapter_feature_limited,  parent, false);
                FeatureViewHolder featureViewHolder = new FeatureViewHolder(Recyclerview);
                featureViewHolder.title = Recyclerview.findViewById(R.id.tv_feature_title);
                // Both layouts use an id named tv_desc for their description text.
                featureViewHolder.descriptionList = Recyclerview.findViewById(R.id.tv_desc);

                return featureViewHolder;
        }
    }

}
