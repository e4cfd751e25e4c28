/*
 * Holds four constructor-supplied dependencies and exposes them through package-private getters,
 * so only classes in this package, such as the factories, can read them. The fields are final, so
 * those getters return the same object for the component's whole life. The ConfigResolver,
 * RemoteConfigManager and SessionManager getters store nothing and call that class's static
 * getInstance() on every call.
 */
package app.perf.di;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import deferred.DeferredProvider;
import installations.InstallationService;

/**
 * Supplies the dependencies used by performance monitoring.
 */
public class PerfComponent {

    private final AppInstance firstDependency;

    private final InstallationService secondDependency;

    private final DeferredProvider thirdDependency;

    private final DeferredProvider fourthDependency;

    /**
     * Nothing is null-checked here; the matching factories pass each value through
     * Guards.checkNotNull when it is read. The last two parameters share a type, so swapping them
     * compiles without complaint.
     */
    public PerfComponent(AppInstance firstDependency,
                          InstallationService secondDependency,
                          DeferredProvider thirdDependency,
                          DeferredProvider fourthDependency) {
        this.firstDependency  = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency  = thirdDependency;
        this.fourthDependency  = fourthDependency;
    }

    /**
     * Each call fetches the shared instance from ConfigResolver.getInstance() instead of a stored
     * field.
     */
    ConfigResolver getConfigResolver() {
        return ConfigResolver.getInstance();
    }

    AppInstance getFirstDependency() {
        return firstDependency;
    }

    InstallationService getSecondDependency() {
        return secondDependency;
    }

    DeferredProvider getThirdDependency() {
        return thirdDependency;
    }

    RemoteConfigManager getRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager getSessionManager() {
        return SessionManager.getInstance();
    }

    DeferredProvider getFourthDependency() {
        return fourthDependency;
    }
}
