package core;

import android.content.Context;

/**
 * The app's shared core; it keeps the application context.
 */
public class AppInstance {

    private final Context applicationContext;

    public AppInstance(Context applicationContext) {
        // Stored as given; AppInitializer passes the application context, not an activity.
        this.applicationContext = applicationContext;
    }
}
