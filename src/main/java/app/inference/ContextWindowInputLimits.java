/*
 * Immutable value holding three prompt size ceilings: a token count, a UTF-8 byte count and a
 * Unicode code point count. Equality, hashing and text form all cover the three limits in that
 * same order.
 */
package app.inference;

import l.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class ContextWindowInputLimits {
    /**
     * Held as an int, while the byte and code point limits are longs.
     */
    public final int promptTokenLimit;
    public final long promptUtf8ByteLimit;
    public final long promptCodePointLimit;

    public ContextWindowInputLimits(int promptTokenLimit, long promptUtf8ByteLimit, long promptCodePointLimit) {
        this.promptTokenLimit = promptTokenLimit;
        this.promptUtf8ByteLimit = promptUtf8ByteLimit;
        this.promptCodePointLimit = promptCodePointLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextWindowInputLimits)) {
            return false;
        }
        ContextWindowInputLimits contextWindowInputLimits = (ContextWindowInputLimits) obj;
        // Two instances are equal only when all three limits match exactly.
        return this.promptTokenLimit == contextWindowInputLimits.promptTokenLimit && this.promptUtf8ByteLimit == contextWindowInputLimits.promptUtf8ByteLimit && this.promptCodePointLimit == contextWindowInputLimits.promptCodePointLimit;
    }

    @Override
    public final int hashCode() {
        // Starts from the token limit's hash times 31, folds in the byte limit through
        // HashUtils.combineLong, then adds the code point limit's hash.
        return Long.hashCode(this.promptCodePointLimit) + HashUtils.combineLong(this.promptUtf8ByteLimit, Integer.hashCode(this.promptTokenLimit) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextWindowInputLimits(promptTokenLimit=");
        sb.append(this.promptTokenLimit);
        sb.append(", promptUtf8ByteLimit=");
        sb.append(this.promptUtf8ByteLimit);
        // Appends the code point limit and the closing parenthesis through a helper that also
        // returns the finished string.
        return ComposeUtilsKt.appendLongAndClose(this.promptCodePointLimit, ", promptCodePointLimit=", ")", sb);
    }
}
