/*
 * Success branch of LogicResult, wrapping the JSON value a logic operation produced. Two instances
 * are equal when their values are.
 */
package workflow3;

import app.agent5.JsonValue2;
import ee.Intrinsics;

public final class LogicValue implements LogicResult {
    public final JsonValue2 value;

    public LogicValue(JsonValue2 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof LogicValue) && Intrinsics.areEqual(this.value, ((LogicValue) other).value));
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped value's hash, which keeps it consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(value=" + this.value + ")";
    }
}
