package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's config resolver, which no registry here serves: g() gives
 * its one shared instance.
 */
public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 g() {
        return INSTANCE;
    }
}
