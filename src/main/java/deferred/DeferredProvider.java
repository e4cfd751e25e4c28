package deferred;

/**
 * A dependency that the performance component is handed and may resolve later.
 */
public interface DeferredProvider {
}
