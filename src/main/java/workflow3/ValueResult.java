/*
 * Successful Result that wraps a single JsonValue2; equality, hash and text all delegate to that
 * value.
 */
package workflow3;

import app.agent5.JsonValue2;
import ee.l_2;

public final class ValueResult implements Result {
    public final JsonValue2 value;

    public ValueResult(JsonValue2 jsonValue2) {
        // The value is passed to l_2.i under the name value before it is stored.
        l_2.i("value", jsonValue2);
        this.value = jsonValue2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueResult)) {
            return false;
        }
        ValueResult valueresult = (ValueResult) other;
        if (!l_2.e(this.value, valueresult.value)) return false;
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        // The value is printed with its own toString inside Value(...).
        return "Value(value=" + this.value + ")";
    }
}
