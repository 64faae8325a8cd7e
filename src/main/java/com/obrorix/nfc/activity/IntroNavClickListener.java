/*
 * Click handler with no host reference that works only through two statics. Code 0 flips the card
 * preview to whichever side is not showing. The other codes move the intro pager to a fixed page:
 * 1→1, 2→3, 3→2, 4→4, 5→0, 6→2, 7→1, and any other code →3.
 */
package com.obrorix.nfc.activity;

import android.view.View;

import com.obrorix.nfc.swipeableCard.CreditCardView;

/**
 * Action 0 flips the card in CardDataActivity, so its static binding must be set; other codes pass
 * a fixed index to introPager.setCurrentItem.
 */
public final class IntroNavClickListener implements View.OnClickListener {

    public final int action;

    public IntroNavClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final CreditCardView cardView = CardDataActivity.binding.cardView;
                cardView.setCardFlip(!cardView.isBackSide());
                return;
            }
            case 1: {
                IntroScreenActivity.introPager.setCurrentItem(1);
                return;
            }
            case 2: {
                IntroScreenActivity.introPager.setCurrentItem(3);
                return;
            }
            case 3: {
                IntroScreenActivity.introPager.setCurrentItem(2);
                return;
            }
            case 4: {
                IntroScreenActivity.introPager.setCurrentItem(4);
                return;
            }
            case 5: {
                IntroScreenActivity.introPager.setCurrentItem(0);
                return;
            }
            case 7: {
                IntroScreenActivity.introPager.setCurrentItem(1);
                return;
            }
            // default is written before case 6, but a switch matches by value, so code 6 still
            // goes to page 2.
            default: {
                IntroScreenActivity.introPager.setCurrentItem(3);
                return;
            }
            case 6: {
                IntroScreenActivity.introPager.setCurrentItem(2);
                return;
            }
        }
    }
}
