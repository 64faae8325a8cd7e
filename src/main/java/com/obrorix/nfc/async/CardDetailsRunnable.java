package com.obrorix.nfc.async;

// Runs one of the two response callbacks of CardDetailsAsync$2, chosen by index.
public final class CardDetailsRunnable implements Runnable {
    public final int index;
    public final CardDetailsAsync$2 owner;

    public CardDetailsRunnable(CardDetailsAsync$2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only 0 selects the first callback. Every other value, including negative ones, runs the
        // second.
        switch (this.index) {
            default:
                CardDetailsAsync$2.lambda$onResponse$1(this.owner);
                return;
            case 0:
                CardDetailsAsync$2.lambda$onResponse$0(this.owner);
                return;
        }
    }
}
