/*
 * Provides the SessionManager through ValueProvider. get() asks the held PerfComponent, which
 * calls SessionManager.getInstance() anew each time, and passes the result through
 * Guards.checkNotNull.
 */
package app.perf.di;

import com.google.firebase.perf.session.SessionManager;

import checks.Guards;
import provider.ValueProvider;

public final class SessionManagerFactory implements ValueProvider<SessionManager> {
  private final PerfComponent component;

  public SessionManagerFactory(PerfComponent component) {
    this.component = component;
  }

  public static SessionManagerFactory create(PerfComponent component) {
    return new SessionManagerFactory(component);
  }

  public static SessionManager provideSessionManager(PerfComponent instance) {
    return Guards.checkNotNull(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory caches nothing, so the result follows whatever getInstance() returns at the moment
   * of the call.
   */
  @Override
  public SessionManager get() {
    return provideSessionManager(component);
  }
}
