/*
 * Finds, for int and long, the last value that a stepped progression from start reaches without
 * passing end, using a modulo that is never negative.
 */
package app.util;

public abstract class ProgressionUtil {
    /**
     * Reducing both operands before subtracting keeps the difference between -modulus and modulus,
     * so it cannot overflow.
     */
    private static final int differenceModulo(int a, int b, int modulus) {
        return mod(mod(a, modulus) - mod(b, modulus), modulus);
    }

    private static final long differenceModuloLong(long a, long b, long modulus) {
        return modLong(modLong(a, modulus) - modLong(b, modulus), modulus);
    }

    /**
     * Example: start 0, end 10, step 3 gives differenceModulo 1, so the result is 9. Start 10, end
     * 0, step -3 gives 1. When start is already at or past end, end itself is returned.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final long getProgressionLastElementLong(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModuloLong(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModuloLong(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Java's % keeps the dividend's sign, so -7 % 3 is -1, which this turns into 2.
     */
    private static final int mod(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    private static final long modLong(long a, long b) {
        long mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }
}
