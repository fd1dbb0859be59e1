/*
 * Wraps a JSON string as a JsonValue, with equality and hash taken from the Java string.
 */
package comfy.model;

import java.util.Objects;

public final class StringValue extends JsonValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StringValue(value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        // Equal strings give equal hashes, which matches equals on the same field.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringValue)) {
            return false;
        } else {
            StringValue string = (StringValue)other;
            if (!Objects.equals(this.value, string.value)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
