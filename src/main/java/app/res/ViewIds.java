/*
 * Holds four view resource ids in static final fields. The static initializer assigns each one
 * once, when the class is first used.
 */
package app.res;

public abstract class ViewIds {

    public static final int firstViewId;

    public static final int secondViewId;

    public static final int thirdViewId;

    public static final int fourthViewId;

    static {
        firstViewId = 2131296408;
        secondViewId = 2131296512;
        thirdViewId = 2131296644;
        fourthViewId = 2131296655;
    }
}
