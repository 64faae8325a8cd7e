/*
 * TextWatcher that acts only in onTextChanged; the before and after callbacks are empty. Code 0
 * turns the card preview in CardDataActivity's static binding to its back. Code 1 turns it to the
 * front and mirrors the trimmed text as the holder name. Any other code filters
 * CountrySelectionActivity's countries into its adapter.
 */
package com.obrorix.nfc.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.obrorix.nfc.modal.CountryModel;

import java.util.ArrayList;

import app.ui.CountryAdapter;

public final class InputTextWatcher implements TextWatcher {

        public final int action;

        public final BaseActivity host;

        public InputTextWatcher(final BaseActivity baseActivity, final int n) {
            this.action = n;
            this.host = baseActivity;
        }

        @Override
        public final void afterTextChanged(final Editable editable) {
        }

        @Override
        public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        }

        @Override
        public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            switch (this.action) {
                case 0: {
                    // The flip is requested only when the card is not already on its back, so each
                    // keystroke does not flip it again.
                    if (charSequence != null && !CardDataActivity.binding.cardView.isBackSide()) {
                        CardDataActivity.binding.cardView.setCardFlip(true);
                        return;
                    }
                    break;
                }
                case 1: {
                    if (charSequence != null) {
                        if (CardDataActivity.binding.cardView.isBackSide()) {
                            CardDataActivity.binding.cardView.setCardFlip(false);
                        }
                        ((CardDataActivity)this.host).holderName = charSequence.toString().trim();
                        CardDataActivity.binding.cardView.setCardHolderName(charSequence.toString().trim());
                        return;
                    }
                    break;
                }
                default: {
                    final CountrySelectionActivity countrySelectionActivity = (CountrySelectionActivity)this.host;
                    // Before the list has loaded there is nothing to filter, and the adapter is
                    // left as it is.
                    if (countrySelectionActivity.countryList.size() <= 0) {
                        return;
                    }
                    ArrayList filtered = new ArrayList<>();
                    if (charSequence.toString() != null) {
                        for (final CountryModel countryModel : (ArrayList<CountryModel>) countrySelectionActivity.countryList) {
                            // The substring test is case-sensitive. equalsIgnoreCase only adds
                            // exact names typed in another case: "Ind" and "india" match India,
                            // but "ind" does not. An empty query matches every name.
                            if (countryModel.getName().contains(charSequence.toString()) || countryModel.getName().equalsIgnoreCase(charSequence.toString())) {
                                filtered.add(countryModel);
                            }
                        }
                        CountryAdapter adapter;
                        // When nothing matches, the full list is shown rather than an empty one.
                        if (filtered.size() > 0) {
                            adapter = countrySelectionActivity.countryAdapter;
                        }
                        else {
                            adapter = countrySelectionActivity.countryAdapter;
                            filtered = countrySelectionActivity.countryList;
                        }
                        // The adapter gets the list object itself, so in the fallback it shares
                        // countryList rather than a copy.
                        adapter.countries = filtered;
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }

        }
    }
