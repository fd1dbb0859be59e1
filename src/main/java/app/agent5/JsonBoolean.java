/*
 * Is the boolean case of the JsonValue2 tree, compared by its primitive value.
 */
package app.agent5;

public final class JsonBoolean implements JsonValue2 {
    public final boolean value;

    public JsonBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonBoolean)) {
            return false;
        }
        JsonBoolean other = (JsonBoolean) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Uses the standard Boolean hash, so true hashes to 1231 and false to 1237.
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Bool(value=" + value + ")";
    }
}
