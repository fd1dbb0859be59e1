/*
 * Wraps a successful JSON result as the other EvalResult shape; equality and hashing depend only
 * on the wrapped value, so two results with equal values are interchangeable.
 */
package workflow3;

import app.agent5.JsonValue2;
import ee.l_2;

public final class EvalValue implements EvalResult {
    public final JsonValue2 value;

    public EvalValue(JsonValue2 value) {
        l_2.i("value", value);
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvalValue)) {
            return false;
        }
        return l_2.e(this.value, ((EvalValue) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "Value(value=" + this.value + ")";
    }
}
