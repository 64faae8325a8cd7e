package com.obrorix.nfc.swipeableCard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CreditCardView extends FrameLayout {
    private boolean backSide;

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isBackSide() {
        return backSide;
    }

    public void setCardFlip(boolean backSide) {
        this.backSide = backSide;
    }

    public void setCardHolderName(String name) {
    }
}
