/*
 * Exposes the component's thirdDependency through ValueProvider. get() delegates to the static
 * method, which reads the final field on each call and passes it through Guards.checkNotNull.
 */
package app.perf.di;

import checks.Guards;
import deferred.DeferredProvider;
import provider.ValueProvider;

public final class ThirdDependencyFactory implements ValueProvider<DeferredProvider> {
  private final PerfComponent component;

  public ThirdDependencyFactory(PerfComponent component) {
    this.component = component;
  }

  public static ThirdDependencyFactory create(PerfComponent component) {
    return new ThirdDependencyFactory(component);
  }

  /**
   * Differs from FourthDependencyFactory only in the getter it calls, because both fields have the
   * DeferredProvider type.
   */
  public static DeferredProvider provideThirdDependency(PerfComponent instance) {
    return Guards.checkNotNull(instance.getThirdDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeferredProvider get() {
    return provideThirdDependency(component);
  }
}
