/*
 * Checks the providers that the factory classes build from a PerfComponent. The four dependency
 * factories read the component's getter anew on every get() and throw NullPointerException when it
 * returns null. The config, remote config and session factories return those classes'
 * getInstance() objects. A subclass with writable fields lets the same set of providers be seen
 * first failing and then succeeding, which shows that create() only keeps the component and get()
 * does the reading.
 */
package app.perf.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import core.AppInstance;
import deferred.DeferredProvider;
import installations.InstallationService;
import org.junit.Test;
import provider.ValueProvider;

public class PerfComponentFactoriesTest {

  /** A component whose stored values can be swapped, to see that every get() asks again. */
  private static final class ChangingComponent extends PerfComponent {
    AppInstance first;
    InstallationService second;
    DeferredProvider third;
    DeferredProvider fourth;

    ChangingComponent() {
      // The constructor values are never read here, because all four getters are overridden to
      // return the fields instead.
      super(null, null, null, null);
    }

    @Override AppInstance getFirstDependency() { return first; }
    @Override InstallationService getSecondDependency() { return second; }
    @Override DeferredProvider getThirdDependency() { return third; }
    @Override DeferredProvider getFourthDependency() { return fourth; }
  }

  @Test
  public void factoriesAskTheComponentOnEveryCallAndRefuseNull() {
    AppInstance app = new AppInstance(null);
    InstallationService installations = new InstallationService() {};
    DeferredProvider third = new DeferredProvider() {};
    DeferredProvider fourth = new DeferredProvider() {};
    PerfComponent component = new PerfComponent(app, installations, third, fourth);

    assertSame(app, FirstDependencyFactory.create(component).get());
    assertSame(installations, SecondDependencyFactory.create(component).get());
    assertSame(third, ThirdDependencyFactory.create(component).get());
    assertSame(fourth, FourthDependencyFactory.create(component).get());
    assertSame(ConfigResolver.getInstance(), ConfigResolverFactory.create(component).get());
    assertSame(RemoteConfigManager.getInstance(), RemoteConfigManagerFactory.create(component).get());
    assertSame(SessionManager.getInstance(), SessionManagerFactory.create(component).get());

    ChangingComponent changing = new ChangingComponent();
    // These four providers are made while every field is still null, and the same objects are
    // asked again after the fields are set below.
    ValueProvider<?>[] factories = {FirstDependencyFactory.create(changing), SecondDependencyFactory.create(changing),
        ThirdDependencyFactory.create(changing), FourthDependencyFactory.create(changing)};
    for (ValueProvider<?> factory : factories) {
      try {
        factory.get();
        fail("null was returned by " + factory.getClass().getSimpleName());
      } catch (NullPointerException expected) {
        assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
      }
    }
    // The fields are set only after the providers exist, so the assertions below pass only if
    // get() reads the component at call time.
    changing.first = app;
    changing.second = installations;
    changing.third = third;
    changing.fourth = fourth;
    // values[i] matches factories[i] in order: first, second, third, fourth.
    Object[] values = {app, installations, third, fourth};
    for (int i = 0; i < factories.length; i++) {
      assertSame(values[i], factories[i].get());
    }
  }
}
