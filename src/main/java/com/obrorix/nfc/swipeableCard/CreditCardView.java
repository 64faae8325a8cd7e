/*
 * Inflates credit_card_view into itself and keeps handles to the front and back panels and four
 * text fields. The setters write their text at once. setCardFlip swaps which panel shows, and
 * isBackSide reports that state by reading the back panel's visibility.
 */
package com.obrorix.nfc.swipeableCard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrorix.nfc.R;

/**
 * A card preview: the front shows scheme, number, holder name and expiry, the back a stripe and the
 * CVV box. Only one side is visible at a time.
 */
public class CreditCardView extends FrameLayout {
    private final View front;
    private final View back;
    private final TextView scheme;
    private final TextView number;
    private final TextView holderName;
    private final TextView expiry;

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the parent attaches the layout as its children, so the
        // findViewById calls below find views inside it.
        inflate(context, R.layout.credit_card_view, this);
        front = findViewById(R.id.ll_card_front);
        back = findViewById(R.id.ll_card_back);
        scheme = findViewById(R.id.tv_card_scheme);
        number = findViewById(R.id.tv_card_number);
        holderName = findViewById(R.id.tv_card_name);
        expiry = findViewById(R.id.tv_card_expiry);
    }

    public boolean isBackSide() {
        // Read from the view, not stored: it is true only for VISIBLE, so GONE and INVISIBLE both
        // count as showing the front.
        return back.getVisibility() == VISIBLE;
    }

    public void setCardFlip(boolean backSide) {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        front.setVisibility(backSide ? GONE : VISIBLE);
        back.setVisibility(backSide ? VISIBLE : GONE);
    }

    public void setCardHolderName(String name) {
        holderName.setText(name);
    }

    public void setCardNumber(String cardNumber) {
        number.setText(cardNumber);
    }

    public void setCardExpiry(String expiryDate) {
        expiry.setText(expiryDate);
    }

    public void setCardType(String cardType) {
        scheme.setText(cardType);
    }
}
