/*
 * Attaches one throwable to another as suppressed by calling addSuppressed through reflection, so
 * the call does nothing where that method is absent. It also creates a new DefaultRandom on each
 * request. The JVM looks up the method once, when the nested ThrowableMethods class is first
 * initialized, and every caller shares the result.
 */
package app.util;

import collections.ArrayHelpers;

import java.lang.reflect.Method;

import lang.NullChecks;
import random.DefaultRandom;
import random.Random;

public class SuppressionHelper {


    /**
     * Any throwable from the checks or from Method.invoke is rethrown unchanged through
     * sneakyThrow. invoke wraps the target's exceptions in InvocationTargetException, so callers
     * may receive an undeclared checked exception.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            NullChecks.checkParameterNotNull(cause, "cause");
            NullChecks.checkParameterNotNull(exception, "exception");
            // null when the running platform has no addSuppressed(Throwable)
            Method method = ThrowableMethods.addSuppressedMethod;
            if (method != null) method.invoke(cause, exception);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Random newRandom() {
        return new DefaultRandom();
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class ThrowableMethods {
        private ThrowableMethods() {}
        public static final ThrowableMethods instance = new ThrowableMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            final Method[] throwableMethods = Throwable.class.getMethods();
            NullChecks.checkValueNotNull(throwableMethods, "throwableMethods");
            Method addSuppressed = null;
            for (Method method : throwableMethods) {
                if (NullChecks.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    NullChecks.checkValueNotNull(parameterTypes, "it.parameterTypes");
                    // Accepts only an overload whose parameter list is exactly one Throwable.
                    if (NullChecks.areEqual(ArrayHelpers.singleOrNull(parameterTypes), Throwable.class)) {
                        addSuppressed = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = addSuppressed;

            Method getSuppressed = null;
            // Takes the first method named getSuppressed without checking its parameters.
            for (Method method : throwableMethods) {
                if (NullChecks.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
