/*
 * Expression node wrapping a constant JSON value. It is equal to another literal exactly when the
 * wrapped values are equal.
 */
package workflow3;

import app.agent5.JsonValue2;
import ee.Intrinsics;

public final class Literal implements Expression {
    public final JsonValue2 value;

    public Literal(JsonValue2 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Literal) && Intrinsics.areEqual(this.value, ((Literal) other).value));
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped value's hash, so a null value makes hashing throw.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Literal(value=" + this.value + ")";
    }
}
