/*
 * Forwards process lifecycle events to AppOpenManager, passing on only ON_START to its onStart
 * method and ignoring every other event.
 */
package com.obrorix.nfc;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mOpenManager) {
        manager = mOpenManager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The adapter is called with onAny set as well as per event; the manager has no ON_ANY
        // handler, so that pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call is made unconditionally.
            if (hasLogger) {
                // Records the call so onStart runs only once per logger.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            manager.onStart();
        }
    }
}
