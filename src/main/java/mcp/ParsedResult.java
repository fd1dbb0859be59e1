/*
 * ParseOutcome for a successful parse, wrapping the resulting JsonValue. Equality and hashing
 * follow that value, and toString prints it as Parsed(value=...).
 */
package mcp;

import ee.Intrinsics;

public final class ParsedResult implements ParseOutcome {
    public final JsonValue value;

    public ParsedResult(JsonValue value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedResult)) {
            return false;
        }
        ParsedResult value = (ParsedResult) other;
        if (!Intrinsics.areEqual(this.value, value.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null value, and the constructor does not check for one.
        return this.value.hashCode();
    }

    public final String toString() {
        return "Parsed(value=" + this.value + ")";
    }
}
