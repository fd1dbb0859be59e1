/*
 * A PackageValue wrapping a single string. Equality and the hash code come from that string alone,
 * and toString builds StringValue(value=...) through StringFormatter.
 */
package agent.toolpackage;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class StringValue implements PackageValue {
    public final String value;

    public StringValue(String value) {
        l_2.i("value", value);
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return l_2.e(this.value, ((StringValue) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return StringFormatter.format("StringValue(value=", this.value, ")");
    }
}
