/*
 * Holds the non-negative rule for runtime epochs as a static check. The static block runs the
 * check on 0 when the class loads, which always passes.
 */
package dsh.error;

import util.HashUtils;

public abstract class RuntimeEpoch implements Comparable {
    static {
        requireNonNegative(0L);
    }

    public static void requireNonNegative(long epoch) {
        if (epoch < 0) {
            String message = HashUtils.messageWithLong(epoch, "RuntimeEpoch must be non-negative: ");
            throw new IllegalArgumentException(message.toString());
        }
    }
}
