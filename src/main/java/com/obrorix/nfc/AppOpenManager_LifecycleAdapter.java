package com.obrorix.nfc;

import androidx.lifecycle.Lifecycle;

import state.StateHolder;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mOpenManager) {
        manager = mOpenManager;
    }

    /**
     * Only ON_START is dispatched; onAny calls and all other events are ignored.
     */
    public final void callMethods(Lifecycle.Event event, boolean onAny, StateHolder logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Records the call so onStart runs only once per logger.
                Integer calls = (Integer) ((Map) logger.values).get("onStart");
                // A missing entry counts as 0. The first call stores 1 and runs onStart; a later
                // call sees bit 1 and returns.
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                ((Map) logger.values).put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            // With no logger there is no dedup, so every ON_START reaches the manager.
            manager.onStart();
        }
    }
}
