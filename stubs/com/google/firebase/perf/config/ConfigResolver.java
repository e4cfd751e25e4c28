package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's config resolver, which no registry here serves:
 * getInstance() gives its one shared instance.
 */
public final class ConfigResolver {

    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
