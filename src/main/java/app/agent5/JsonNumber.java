/*
 * Is the number case of the JsonValue2 tree, kept as its literal text rather than a parsed number.
 */
package app.agent5;

import app.runtime3.StringFormatter;

import ee.l_2;

public final class JsonNumber implements JsonValue2 {
    public final String literal;

    public JsonNumber(String literal) {
        l_2.i("literal", literal);
        this.literal = literal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonNumber)) {
            return false;
        }
        JsonNumber other = (JsonNumber) o;
        if (!l_2.e(literal, other.literal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the literal's String hash, so "1" and "1.0" hash differently though they name the
        // same number.
        return literal.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Num(literal=", literal, ")");
    }
}
