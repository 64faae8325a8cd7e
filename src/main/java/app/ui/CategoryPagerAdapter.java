/*
 * Supplies one fragment per pager page from the categories list, which must be set before the
 * pager asks for a count.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrorix.nfc.modal.CardCategoriesModel;

import java.util.List;

import category.CategoryFragment;
import placeholder.PlaceholderFragment;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public List categories;


    @Override
    public final int getCount() {
        return this.categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // A null entry gives a PlaceholderFragment. Otherwise the CardCategoriesModel is passed to
        // a new CategoryFragment as a parcelable under the key "model", so the fragment must read
        // it back with that same key.
        if (this.categories.get(position) == null)
            return new PlaceholderFragment();
        CardCategoriesModel category = (CardCategoriesModel) this.categories.get(position);
        Fragment fragment = new CategoryFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("model", category);
        fragment.setArguments(extras);
        return fragment;
    }

    public CategoryPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
