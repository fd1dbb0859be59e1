/** Stands for Kotlin's Result.success (stand-in): in its boxed form a successful Result is the value itself. */
package com.ralbetro.mca;

public final class ResultValues {
    private ResultValues() {
    }

    /** Result.success(value): the value, as FailureFactory.createFailure's box stands for a failure. */
    public static Object success(Object value) {
        return value;
    }
}
