/*
 * Stateless BinaryFunction that ignores both arguments and returns Boolean.FALSE; callers share
 * the single INSTANCE.
 */
package app.util;

import app.callbacks.BinaryFunction;

public final class AlwaysFalseComparator implements BinaryFunction {
    public static final AlwaysFalseComparator INSTANCE = new AlwaysFalseComparator();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.FALSE;
    }
}
