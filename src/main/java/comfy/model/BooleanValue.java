/*
 * Wraps a JSON true or false as a JsonValue, and two instances are equal exactly when their flags
 * match.
 */
package comfy.model;

public final class BooleanValue extends JsonValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BooleanValue(value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BooleanValue)) {
            return false;
        } else {
            BooleanValue bool = (BooleanValue)other;
            return this.value == bool.value;
        }
    }
}
