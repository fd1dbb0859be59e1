/*
 * Is the successful JsonValue outcome of a parse, wrapping one JsonValue2 node; ParseFailure is
 * the other case.
 */
package app.agent5;

import ee.l_2;

public final class ParsedValue implements JsonValue {
    public final JsonValue2 value;

    public ParsedValue(JsonValue2 value) {
        l_2.i("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParsedValue)) {
            return false;
        }
        ParsedValue other = (ParsedValue) o;
        if (!l_2.e(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash passes straight through to the wrapped node, so Parsed(Str("5")) hashes to 53, the
        // same as the node.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Parsed(value=" + value + ")";
    }
}
