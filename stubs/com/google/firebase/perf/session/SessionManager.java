package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's session manager, which no registry here serves:
 * getInstance() gives its one shared instance.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
