package provider;

/**
 * Supplies a value on each call of get().
 */
public interface ValueProvider<T> {

  /**
   * Each call may answer differently; the factories ask their component anew every time.
   */
  T get();
}
