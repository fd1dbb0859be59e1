/*
 * Wraps a binding id string, checks it for the "b-" prefix and a 32-character length limit, and
 * compares ids by their text alone.
 */
package app.gate;

import app.runtime3.StringFormatter;
import text.IntegerParser;

import kotlin.jvm.internal.Intrinsics;

/** A binding id: a short "b-" prefixed digest. */
public final class BindingId {
    public static final String UNKNOWN;
    public final String value;

    static {
        // The constant goes through validate before assignment, so a value breaking the rule would
        // fail class initialisation.
        validate("b-unknown");
        UNKNOWN = "b-unknown";
    }

    /**
     * The constructor stores the value unchecked; validate is the separate check, which
     * DshHostConfig runs before it keeps an id.
     */
    public BindingId(String value) {
        this.value = value;
    }

    public static void validate(String value) {
        if (!IntegerParser.startsWith(value, "b-", false) || value.length() > 32) {
            throw new IllegalArgumentException(StringFormatter.concat("dsh: a binding id must be a token-free 'b-' digest, was \"", value, "\"").toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BindingId) {
            String otherValue = ((BindingId) other).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
