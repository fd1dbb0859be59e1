/*
 * Is the string case of the JsonValue2 tree, holding its text value, which goes through l_2.i
 * before it is stored.
 */
package app.agent5;

import app.runtime3.StringFormatter;

import ee.l_2;

public final class JsonString implements JsonValue2 {
    public final String value;

    public JsonString(String value) {
        l_2.i("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonString)) {
            return false;
        }
        JsonString other = (JsonString) o;
        if (!l_2.e(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the text's own String hash, so Str("5") hashes to 53, the same as Num("5"); the
        // instanceof checks in equals still keep the two apart.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Str(value=", value, ")");
    }
}
