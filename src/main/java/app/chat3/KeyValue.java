/*
 * Immutable key and value string pair that serves as one ContentBlock, compared, hashed and
 * printed by both fields.
 */
package app.chat3;

import app.tasks.Formatter;

public final class KeyValue
implements ContentBlock {
    public final String key;
    public final String value;

    public KeyValue(final String key, final String value) {
        ee.l_2.i("key", key);
        ee.l_2.i("value", value);
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof KeyValue && ee.l_2.e(this.key, ((KeyValue)o).key) && ee.l_2.e(this.value, ((KeyValue)o).value));
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the same two fields that equals compares, so
        // equal pairs hash alike.
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.format("KeyValue(key=", this.key, ", value=", this.value, ")");
    }
}
