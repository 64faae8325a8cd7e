package com.obrorix.nfc.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical linear layout manager for lists that must not scroll themselves.
 */
public final class NonScrollingLayoutManager extends LinearLayoutManager {

    public final Object owner;

    // always vertical; the first argument is not used, the second is the Context
    public NonScrollingLayoutManager(int action, Object value) {
        super((Context) value);
        owner = value;
    }

    // scrolling is disabled
    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
