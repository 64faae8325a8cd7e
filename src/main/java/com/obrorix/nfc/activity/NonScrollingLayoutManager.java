package com.obrorix.nfc.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical linear layout manager for lists that must not scroll themselves.
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {

    public final Object owner;

    // always vertical; the first argument is not used
    public NonScrollingLayoutManager(int action, Object value) {
        super(1);
        owner = value;
    }

    // scrolling is disabled
    @Override
    public final boolean e() {
        return false;
    }
}
