package com.obrorix.nfc.activity;

import com.obrorix.nfc.databinding.ActivityCardDataBinding;

public class CardDataActivity extends BaseActivity {
    public static ActivityCardDataBinding binding;
    public boolean clickLocked;
    public String holderName;
    public String cardNumber;
    public String expiryDate;
    public String cardType;

    public static void hideKeyboard(CardDataActivity activity) {
    }
}
