/*
 * Shows one of two category lists as title-and-image rows: bankCategories when it has items,
 * otherwise categories. Rows from categories load their image through HttpImageRequestTask and get
 * a CardClickListener of kind 1. Bank rows load theirs through Picasso and get kind 2. context,
 * type and both lists are public fields, and both lists must be non-null because isEmpty is called
 * on each.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.BankCategoriesModel;
import com.obrorix.nfc.modal.CategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;
import com.obrorix.nfc.svgutils.HttpImageRequestTask;

import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public AccountProvider accountProvider;
    public Context context;

    public List bankCategories;
    public List categories;
    public String type;

    @Override
    public final int getItemCount() {
        // For example, 0 bank items and 7 categories give 7, while 3 bank items give 3 whatever
        // categories holds.
        return (this.bankCategories.isEmpty() ? this.categories : this.bankCategories).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;

        int position = i;
        // As in getItemCount, the bank list wins when both hold items; categories are bound only
        // while bankCategories is empty.
        if (!this.categories.isEmpty() && this.bankCategories.isEmpty()) {
            // Position indexes the same list that getItemCount measured, so it stays in range.
            CategoriesModel model = (CategoriesModel) this.categories.get(position);
            holder.title.setText(model.getTitle());
            new HttpImageRequestTask(model.getImage(), holder.image).execute(new Void[0]);

            holder.itemView.setOnClickListener(new CardClickListener(this, model, 1));
        }

        // Because this test and the one above cannot both hold, each bind sets the title, image
        // and listener exactly once.
        if (!this.bankCategories.isEmpty()) {
            BankCategoriesModel model2 = (BankCategoriesModel) this.bankCategories.get(position);
            holder.title.setText(model2.getTitle());
            Picasso.get().load(Uri.parse(model2.getImage())).into(holder.image);

            holder.itemView.setOnClickListener(new CardClickListener(this, model2, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_sub_category, viewGroup, false);
        SubCategoryViewHolder holder = new SubCategoryViewHolder(itemView);

        holder.image = (ImageView) itemView.findViewById(R.id.iv_cat_image);
        holder.title = (TextView) itemView.findViewById(R.id.tv_cat_title);

        return holder;
    }
}
