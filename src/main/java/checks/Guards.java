package checks;

/**
 * Argument checks for the generated factories.
 */
public final class Guards {

  private Guards() {
  }

  /**
   * Returns the value, or throws NullPointerException with the given message when it is null.
   */
  public static <T> T checkNotNull(T value, String errorMessage) {
    // Only null is refused; any other value passes through unchanged.
    if (value == null) {
      throw new NullPointerException(errorMessage);
    }
    return value;
  }
}
