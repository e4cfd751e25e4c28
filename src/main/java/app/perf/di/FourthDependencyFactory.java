/*
 * Hands out the component's fourthDependency through ValueProvider. get() delegates to the static
 * method, which reads the final field on each call and sends it through Guards.checkNotNull.
 */
package app.perf.di;

import checks.Guards;
import deferred.DeferredProvider;
import provider.ValueProvider;

public final class FourthDependencyFactory implements ValueProvider<DeferredProvider> {
  private final PerfComponent component;

  public FourthDependencyFactory(PerfComponent component) {
    this.component = component;
  }

  public static FourthDependencyFactory create(PerfComponent component) {
    return new FourthDependencyFactory(component);
  }

  /**
   * thirdDependency has the same DeferredProvider type, so only the getter called here tells them
   * apart; using the other factory compiles but yields the other object.
   */
  public static DeferredProvider provideFourthDependency(PerfComponent instance) {
    return Guards.checkNotNull(instance.getFourthDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeferredProvider get() {
    return provideFourthDependency(component);
  }
}
