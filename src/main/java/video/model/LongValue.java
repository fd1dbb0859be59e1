/*
 * Wraps one long as an input value. It equals another LongValue only when the numbers match.
 */
package video.model;

import app.metadata.MetadataUtils;

public final class LongValue extends InputValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValue)) {
            return false;
        }
        if (this.value != ((LongValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so a small non-negative value such as
        // 42 hashes to 42.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatWithLong(this.value, "LongValue(value=", ")");
    }
}
