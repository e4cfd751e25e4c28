package collections;

/**
 * Array helpers.
 */
public final class ArrayHelpers {

    private ArrayHelpers() {
    }

    /**
     * The only element of the array, or null when it has none or more than one.
     */
    public static <T> T singleOrNull(T[] array) {
        // An empty array gives null too, and a null array throws NullPointerException.
        return array.length == 1 ? array[0] : null;
    }
}
