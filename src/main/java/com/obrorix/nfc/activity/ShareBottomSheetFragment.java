/*
 * Material bottom sheet with share-app and privacy-policy rows. Each row gets a
 * BottomSheetClickListener, with codes 0 and 1, that acts and then dismisses this sheet.
 */
package com.obrorix.nfc.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obrorix.nfc.R;

public class ShareBottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        final View view = layoutInflater.inflate(R.layout.bottom_sheet_layout, viewGroup, false);
        final RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.ll_share_app);
        final RelativeLayout relativeLayout2 = (RelativeLayout)view.findViewById(R.id.ll_privacy_policy);
        relativeLayout.setOnClickListener(new BottomSheetClickListener(this, 0));
        relativeLayout2.setOnClickListener(new BottomSheetClickListener(this, 1));
        return view;
    }
}
