/*
 * Provides the RemoteConfigManager through ValueProvider. Each get() calls
 * PerfComponent.getRemoteConfigManager(), which returns RemoteConfigManager.getInstance() anew, so
 * the lookup and the Guards.checkNotNull step repeat every time.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

import checks.Guards;
import provider.ValueProvider;

public final class RemoteConfigManagerFactory implements ValueProvider<RemoteConfigManager> {
  private final PerfComponent component;

  public RemoteConfigManagerFactory(PerfComponent component) {
    this.component = component;
  }

  public static RemoteConfigManagerFactory create(PerfComponent component) {
    return new RemoteConfigManagerFactory(component);
  }

  /**
   * Static, so a caller can run the lookup from a component alone, without building a factory
   * first.
   */
  public static RemoteConfigManager provideRemoteConfigManager(PerfComponent instance) {
    return Guards.checkNotNull(instance.getRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(component);
  }
}
