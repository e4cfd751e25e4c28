/*
 * Hands out the AppInstance stored in a PerfComponent through ValueProvider. Each get() rereads
 * the component's final field and passes it through Guards.checkNotNull.
 */
package app.perf.di;

import checks.Guards;
import core.AppInstance;
import provider.ValueProvider;

public final class FirstDependencyFactory implements ValueProvider<AppInstance> {
  private final PerfComponent component;

  public FirstDependencyFactory(PerfComponent component) {
    this.component = component;
  }

  public static FirstDependencyFactory create(PerfComponent component) {
    return new FirstDependencyFactory(component);
  }

  /**
   * Returns whatever the PerfComponent constructor got as its first argument, since that
   * constructor does no checks of its own.
   */
  public static AppInstance provideFirstDependency(PerfComponent instance) {
    return Guards.checkNotNull(instance.getFirstDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppInstance get() {
    return provideFirstDependency(component);
  }
}
