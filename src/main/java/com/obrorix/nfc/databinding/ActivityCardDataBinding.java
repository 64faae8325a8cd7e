/*
 * Looks up the card-entry views of activity_card_data once, at inflation, and exposes them as
 * fields: the form, the card preview, the four inputs and the back, copy and save buttons. Callers
 * use inflate, then pass getRoot to setContentView.
 */
package com.obrorix.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.obrorix.nfc.R;
import com.obrorix.nfc.swipeableCard.CreditCardView;

/**
 * View binding of activity_card_data, written by hand (no binding generator runs here).
 */
public final class ActivityCardDataBinding {
    private final View rootView;
    public final View cardForm;
    public final CreditCardView cardView;
    public final EditText fullNameInput;
    public final EditText cardNumberInput;
    public final EditText expiryDateInput;
    public final EditText cvvInput;
    public final View backButton;
    public final View copyButton;
    public final View saveButton;

    private ActivityCardDataBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so such a field is null instead of
        // failing here.
        cardForm = rootView.findViewById(R.id.ll_card_form);
        cardView = rootView.findViewById(R.id.card_view);
        fullNameInput = rootView.findViewById(R.id.full_name_input);
        cardNumberInput = rootView.findViewById(R.id.card_number_input);
        expiryDateInput = rootView.findViewById(R.id.expiry_date_input);
        cvvInput = rootView.findViewById(R.id.cvv_input);
        backButton = rootView.findViewById(R.id.btn_back);
        copyButton = rootView.findViewById(R.id.btn_copy);
        saveButton = rootView.findViewById(R.id.btn_save);
    }

    public static ActivityCardDataBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams here,
        // and the view stays detached until the caller adds it.
        return new ActivityCardDataBinding(inflater.inflate(R.layout.activity_card_data, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
