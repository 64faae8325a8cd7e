package com.obrorix.nfc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.obrorix.nfc.databinding.ActivityCardDataBinding;

/**
 * Shows a card (just read, or saved) on the card preview and in the form: the name is typed, number
 * and expiry come from the card. Copy, save (into the history) and back.
 */
public class CardDataActivity extends BaseActivity {
    public static ActivityCardDataBinding binding;
    public boolean clickLocked;
    public String holderName;
    public String cardNumber;
    public String expiryDate;
    public String cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCardDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        cardNumber = intent.getStringExtra("card_number");
        expiryDate = intent.getStringExtra("expiry_date");
        cardType = intent.getStringExtra("card_type");
        // the name watcher stores the name and shows it on the card, also for the name given here
        binding.fullNameInput.addTextChangedListener(new InputTextWatcher(this, 1));
        binding.fullNameInput.setText(intent.getStringExtra("holder_name"));
        binding.cardNumberInput.setText(cardNumber);
        binding.expiryDateInput.setText(expiryDate);
        binding.cardView.setCardNumber(cardNumber);
        binding.cardView.setCardExpiry(expiryDate);
        binding.cardView.setCardType(cardType);
        binding.cvvInput.addTextChangedListener(new InputTextWatcher(this, 0));
        binding.cardView.setOnClickListener(new IntroNavClickListener(0));
        binding.cardForm.setOnClickListener(new CardDataClickListener(this, 1));
        binding.backButton.setOnClickListener(new CardDataClickListener(this, 0));
        binding.copyButton.setOnClickListener(new ActivityClickListener(this, 0));
        binding.saveButton.setOnClickListener(new CardDataClickListener(this, 2));
    }

    public static void hideKeyboard(CardDataActivity activity) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
