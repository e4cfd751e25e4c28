/*
 * Supplies the ConfigResolver through ValueProvider. Each get() asks the held PerfComponent, which
 * returns ConfigResolver.getInstance(), so nothing is cached in the factory.
 */
package app.perf.di;

import com.google.firebase.perf.config.ConfigResolver;

import checks.Guards;
import provider.ValueProvider;

public final class ConfigResolverFactory implements ValueProvider<ConfigResolver> {
  private final PerfComponent component;

  public ConfigResolverFactory(PerfComponent component) {
    this.component = component;
  }

  public static ConfigResolverFactory create(PerfComponent component) {
    return new ConfigResolverFactory(component);
  }

  public static ConfigResolver provideConfigResolver(
      PerfComponent instance) {
    // Static, so a caller with only a component gets the same lookup and the same
    // Guards.checkNotNull step.
    return Guards.checkNotNull(instance.getConfigResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigResolver get() {
    return provideConfigResolver(component);
  }
}
