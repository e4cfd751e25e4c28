package lang;

/**
 * Null checks for parameters and values.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Throws NullPointerException naming the parameter when it is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            // The message ends in the parameter name, so callers can tell which argument was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Throws NullPointerException naming the value when it is null.
     */
    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        // A null first argument never calls equals; a null second argument goes to
        // first.equals(null).
        return first == null ? second == null : first.equals(second);
    }
}
