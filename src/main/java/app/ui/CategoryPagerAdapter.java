package app.ui;

import android.os.Bundle;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.p_2;

import com.obrorix.nfc.modal.CardCategoriesModel;

import java.util.List;

import category.CategoryFragment;
import placeholder.PlaceholderFragment;

/**
 * A pager with one page per entry of categories. A null entry becomes a PlaceholderFragment
 * instead of a CategoryFragment.
 */
public final class CategoryPagerAdapter extends o0_2 {
    public List categories;


    @Override
    public final int c() {
        return this.categories.size();
    }

    @Override
    public final p_2 f(int position) {
        if (this.categories.get(position) == null)
            return new PlaceholderFragment();
        CardCategoriesModel category = (CardCategoriesModel) this.categories.get(position);
        p_2 fragment = new CategoryFragment();
        Bundle extras = new Bundle();
        // The category is handed to the fragment in a Bundle under the key "model".
        extras.putParcelable("model", category);
        fragment.J(extras);
        return fragment;
    }

    public CategoryPagerAdapter(j0_2 manager) {
        super(manager);
    }
}
