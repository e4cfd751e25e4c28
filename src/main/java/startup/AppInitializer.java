package startup;

import android.content.Context;

import core.AppInstance;

/**
 * Makes the app's shared core on the first call; every later call returns that same instance.
 */
public final class AppInitializer {

    private static AppInstance instance;

    private AppInitializer() {
    }

    /**
     * Synchronized so two first calls cannot make two cores; the context of any later call is
     * ignored.
     */
    public static synchronized AppInstance initialize(Context context) {
        if (instance == null) {
            instance = new AppInstance(context.getApplicationContext());
        }
        return instance;
    }
}
