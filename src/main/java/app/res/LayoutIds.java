/*
 * Holds one layout resource id in a static final field, set once by the static initializer.
 */
package app.res;

public abstract class LayoutIds {

    public static final int layoutId;

    static {
        layoutId = 2131492922;
    }
}
