/*
 * A Taggable wrapper around one TextRange. Equality, hash and text form come entirely from that
 * range, so two instances with equal ranges act as the same key or set entry.
 */
package app.chat3;

import ee.Intrinsics;

public final class Measured implements Taggable {

    public final TextRange value;

    public Measured(TextRange value) {
        Intrinsics.i("value", value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measured)) {
            return false;
        }
        return Intrinsics.e(this.value, ((Measured) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Measured(value=" + this.value + ")";
    }
}
