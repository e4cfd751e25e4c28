/*
 * Holds one string resource id in a static final field, set once by the static initializer.
 */
package app.res;

public abstract class StringIds {

    public static final int stringId;

    static {
        stringId = 2131886205;
    }
}
