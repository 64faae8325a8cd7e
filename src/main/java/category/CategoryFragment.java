/*
 * Fills one pager page from the CardCategoriesModel passed as the "model" argument: the name, the
 * joining and annual fees with the stored currency in front, the image loaded by Picasso, and the
 * limited feature list in a vertical list.
 */
package category;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.nfc.R;
import com.obrorix.nfc.modal.CardCategoriesModel;
import com.obrorix.nfc.provider.AccountProvider;
import com.squareup.picasso.Picasso;

import app.ui.DetailAdapter;

/**
 * One card page of the pager: the card of the "model" argument with its fees and first features.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // requireArguments throws when the fragment has no arguments, and a null model makes the
        // following lines throw.
        CardCategoriesModel model = requireArguments().getParcelable("model");
        // The currency goes directly before the amount with no space: currency "$" and a fee of
        // "500" read "... - $500".
        String currency = AccountProvider.sharedClass(requireContext()).getCurrency();
        ((TextView) view.findViewById(R.id.tv_card_name)).setText(model.getName());
        ((TextView) view.findViewById(R.id.tv_joining_fees)).setText(getString(R.string.joining_fees) + " - " + currency + model.getJoiningFees());
        ((TextView) view.findViewById(R.id.tv_annual_fees)).setText(getString(R.string.annual_fees) + " - " + currency + model.getAnnualFees());
        // Uri.parse throws on a null image URL, so every model shown here needs one.
        Picasso.get().load(Uri.parse(model.getImageUrl())).into((ImageView) view.findViewById(R.id.iv_card_image));
        RecyclerView rvFeatures = view.findViewById(R.id.rv_features);
        rvFeatures.setLayoutManager(new LinearLayoutManager(requireContext()));
        // DetailAdapter receives the model's limited feature list and the value 1 as its third
        // argument.
        rvFeatures.setAdapter(new DetailAdapter(requireContext(), model.getFeatureLimited(), 1));
        return view;
    }
}
