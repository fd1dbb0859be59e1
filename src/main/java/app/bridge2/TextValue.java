/*
 * Wraps one string as a ResultValue. Equality and hashing follow the string's content, and
 * toString prints it as Text(value=...).
 */
package app.bridge2;

import app.runtime3.StringFormatter;

import runtime.Intrinsics;

public final class TextValue implements ResultValue {
    public final String value;

    /**
     * The constructor stores value without a check, but hashCode dereferences it, so value must be
     * non-null for hashCode to work.
     */
    public TextValue(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextValue)) {
                return false;
            }

            TextValue textValue = (TextValue)obj;

            if (!Intrinsics.areEqual(this.value, textValue.value)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.format("Text(value=", this.value, ")");
    }
}
