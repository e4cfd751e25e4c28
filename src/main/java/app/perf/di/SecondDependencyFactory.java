/*
 * Exposes the component's InstallationService through ValueProvider. Each get() rereads the final
 * field, so repeated calls yield the same object, and passes it through Guards.checkNotNull.
 */
package app.perf.di;

import checks.Guards;
import installations.InstallationService;
import provider.ValueProvider;

public final class SecondDependencyFactory implements ValueProvider<InstallationService> {
  private final PerfComponent component;

  public SecondDependencyFactory(PerfComponent component) {
    this.component = component;
  }

  public static SecondDependencyFactory create(PerfComponent component) {
    return new SecondDependencyFactory(component);
  }

  /**
   * The value is whatever was passed second to the PerfComponent constructor.
   */
  public static InstallationService provideSecondDependency(PerfComponent instance) {
    return Guards.checkNotNull(instance.getSecondDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InstallationService get() {
    return provideSecondDependency(component);
  }
}
