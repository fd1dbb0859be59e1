/*
 * A graph input value that holds a constant JSON value and is compared and hashed by that value.
 */
package comfy.model;

import runtime.ObjectChecks;

public final class Literal extends InputValue {
    public final JsonValue value;

    public Literal(JsonValue value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Literal)) {
            return false;
        }
        return ObjectChecks.areEqual(this.value, ((Literal) other).value);
    }

    public final int hashCode() {
        // hashCode reads value directly, so a Literal needs a non-null value before it can be
        // hashed.
        return this.value.hashCode();
    }

    public final String toString() {
        return "Literal(value=" + this.value + ")";
    }
}
