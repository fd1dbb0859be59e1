/*
 * An immutable pair of two strings, rawKey and value. equals, hashCode and toString all use both
 * fields, so two instances built from the same pair of strings act as one key in hash-based sets
 * and maps.
 */
package app.chat3;

import ee.Intrinsics;
import app.tasks.Formatter;

public final class Choice {

    public final String rawKey;

    public final String value;

    public Choice(String rawKey, String value) {
        Intrinsics.i("value", value);
        this.rawKey = rawKey;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        return Intrinsics.e(this.rawKey, choice.rawKey) && Intrinsics.e(this.value, choice.value);
    }

    @Override
    public final int hashCode() {
        // The order of the terms matters because rawKey is weighted by 31. With a rawKey hash of 1
        // and a value hash of 2 the result is 2 + 31 = 33, while the swapped pair gives 1 + 62 =
        // 63.
        return this.value.hashCode() + (this.rawKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.l("Choice(rawKey=", this.rawKey, ", value=", this.value, ")");
    }
}
