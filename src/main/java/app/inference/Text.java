/*
 * Content part holding a non-null text value, compared and hashed by that string alone.
 */
package app.inference;

import app.runtime3.StringFormatter;

public final class Text implements ContentPart {
    public final String value;

    public Text(String value) {
        ee.l_2.i("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        return ee.l_2.e(this.value, ((Text) obj).value);
    }

    @Override
    public final int hashCode() {
        // Equal strings give equal hashes, matching equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Text(value=", this.value, ")");
    }
}
