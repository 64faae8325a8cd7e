package com.obrorix.nfc.databinding;

import android.widget.EditText;

import com.obrorix.nfc.swipeableCard.CreditCardView;

public final class ActivityCardDataBinding {
    public EditText fullNameInput;
    public EditText cardNumberInput;
    public EditText expiryDateInput;
    public CreditCardView cardView;
}
