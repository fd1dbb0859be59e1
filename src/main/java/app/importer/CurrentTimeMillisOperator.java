package app.importer;

import java.util.function.LongUnaryOperator;

/** Ignores its operand and returns the current wall-clock time in milliseconds. */
public final class CurrentTimeMillisOperator implements LongUnaryOperator {
    @Override
    public final long applyAsLong(long operand) {
        // This clock can jump if the system time changes; it is not for measuring intervals.
        return System.currentTimeMillis();
    }
}
