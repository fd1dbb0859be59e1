/*
 * Value holder for a string JSON-RPC id; it never equals a NumberId, so "7" and 7 stay distinct
 * ids.
 */
package mcp;

import java.util.Objects;

/** A string JSON-RPC id. */
public final class StringId implements RequestId {
    public final String value;

    public StringId(String value) {
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringId)) {
            return false;
        }
        StringId that = (StringId) o;
        // Two StringIds are equal when their texts are equal, compared through Objects.equals.
        return Objects.equals(this.value, that.value);
    }

    @Override public int hashCode() {
        return value.hashCode();
    }

    @Override public String toString() {
        return "StringId(value=" + value + ")";
    }
}
