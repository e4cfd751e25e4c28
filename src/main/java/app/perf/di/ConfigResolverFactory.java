package app.perf.di;

import checks.Guards;
import provider.ValueProvider;

/**
 * Nothing is cached: every get() asks the component again.
 */
public final class ConfigResolverFactory implements ValueProvider<com.google.firebase.perf.config.a_2> {
  private final PerfComponent component;

  public ConfigResolverFactory(PerfComponent component) {
    this.component = component;
  }

  public static ConfigResolverFactory create(PerfComponent component) {
    return new ConfigResolverFactory(component);
  }

  public static com.google.firebase.perf.config.a_2 provideConfigResolver(
      PerfComponent instance) {
    return Guards.checkNotNull(instance.getConfigResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.firebase.perf.config.a_2 get() {
    return provideConfigResolver(component);
  }
}
