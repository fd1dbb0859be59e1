/*
 * Validated error value for the memory feature, made of an upper-snake-case code and a short
 * message. The constructor checks both and throws IllegalArgumentException on a bad code or a bad
 * message.
 */
package agent.memory;

import ee.Intrinsics;
import ah.Regex;
import ah.StringUtils;
import app.runtime3.StringFormatter;

public final class MemoryError {
    /**
     * Allows 2 to 64 chars: an uppercase letter, then uppercase letters, digits or underscores.
     * MEMORY_CHUNK_LIMIT passes; E and memory_error fail.
     */
    public static final Regex CODE_PATTERN = new Regex("^[A-Z][A-Z0-9_]{1,63}$");
    public final String code;
    public final String message;

    public MemoryError(String code, String message) {
        this.code = code;
        this.message = message;
        if (!CODE_PATTERN.matches(code)) {
            throw new IllegalArgumentException("memory error code must be UPPER_SNAKE_CASE");
        }
        // The message needs at least one non-whitespace char and at most 200 chars.
        if (StringUtils.isBlank(message) || message.length() > 200) {
            throw new IllegalArgumentException("memory error message must stay short");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryError)) {
            return false;
        }
        MemoryError memoryError = (MemoryError) other;
        return Intrinsics.areEqual(this.code, memoryError.code) && Intrinsics.areEqual(this.message, memoryError.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the code appears; the message is left out.
        return StringFormatter.concat("AgentMemoryError(", this.code, ")");
    }
}
