/*
 * Wraps FirebaseAnalytics so a caller logs an event with one string parameter in a single chained
 * call: with(context).sendEvent(event, param, value).
 */
package com.obrorix.nfc.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs analytics events, each with one parameter.
 */
public class FirebaseEventUtils {
    private final FirebaseAnalytics firebaseAnalytics;

    private FirebaseEventUtils(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static FirebaseEventUtils with(Context context) {
        // Each call makes a new wrapper, while FirebaseAnalytics.getInstance returns the shared
        // instance.
        return new FirebaseEventUtils(context);
    }

    public void sendEvent(String event, String param, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        firebaseAnalytics.logEvent(event, bundle);
    }
}
