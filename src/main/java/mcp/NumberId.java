/*
 * Value holder for a numeric JSON-RPC id; a NumberId never equals a StringId, even for 1 and "1",
 * because equals checks the class first.
 */
package mcp;

/** A numeric JSON-RPC id. */
public final class NumberId implements RequestId {
    public final long value;

    public NumberId(long value) {
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumberId)) {
            return false;
        }
        NumberId that = (NumberId) o;
        return this.value == that.value;
    }

    @Override public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so value 5 hashes to 5.
        return Long.hashCode(value);
    }

    @Override public String toString() {
        return "NumberId(value=" + value + ")";
    }
}
