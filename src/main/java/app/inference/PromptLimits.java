/*
 * Immutable value holding three separate length limits for a prompt, in tokens, UTF-8 bytes and
 * code points. Equality and hashing use all three limits, so two instances with the same numbers
 * are interchangeable. UNLIMITED sets each limit to Long.MAX_VALUE.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

/**
 * Token, UTF-8 byte and code-point limits used when measuring a prompt.
 */
public final class PromptLimits {
    /**
     * No measured length can exceed Long.MAX_VALUE, so this instance never limits anything.
     */
    public static final PromptLimits UNLIMITED = new PromptLimits(Long.MAX_VALUE, Long.MAX_VALUE, Long.MAX_VALUE);
    public final long tokenLimit;
    public final long utf8ByteLimit;
    public final long codePointLimit;

    /**
     * Values are stored as given with no range check, so zero or negative limits are accepted.
     */
    public PromptLimits(long tokenLimit, long utf8ByteLimit, long codePointLimit) {
        this.tokenLimit = tokenLimit;
        this.utf8ByteLimit = utf8ByteLimit;
        this.codePointLimit = codePointLimit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptLimits)) {
            return false;
        }
        PromptLimits promptLimits = (PromptLimits) obj;
        // All three limits must match; the token limit is compared first.
        if (this.tokenLimit != promptLimits.tokenLimit) {
            return false;
        }
        if (this.utf8ByteLimit == promptLimits.utf8ByteLimit) {
            return this.codePointLimit == promptLimits.codePointLimit;
        }
        return false;
    }

    public int hashCode() {
        // Combines the three long hashes in the order token, byte, code point.
        return Long.hashCode(this.codePointLimit) + HashUtils.mixLongHash(this.utf8ByteLimit, Long.hashCode(this.tokenLimit) * 31, 31);
    }

    public String toString() {
        // The printed label is PromptMeasurementLimits, not the class name, so log searches must
        // use that text.
        StringBuilder sb = StringBuilderUtils.startWithLong(this.tokenLimit, "PromptMeasurementLimits(tokenLimit=", ", utf8ByteLimit=");
        sb.append(this.utf8ByteLimit);
        return ComposeUtilsKt.finishWithLong(this.codePointLimit, ", codePointLimit=", ")", sb);
    }
}
