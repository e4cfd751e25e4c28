package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics, which no registry here serves: it hands out one shared
 * instance and sends nothing.
 */
public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /**
     * Ignores context, unlike Firebase.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
