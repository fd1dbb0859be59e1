/*
 * Value type wrapping one message, with equals and hashCode both based on it and a toString of the
 * form Invalid(message=...).
 */
package app.chat4;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class InvalidResult {

    public final String message;

    public InvalidResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InvalidResult && l_2.e(this.message, ((InvalidResult) other).message);
    }

    @Override
    public final int hashCode() {
        // message must be non-null here, because hashCode dereferences it.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.j("Invalid(message=", this.message, ")");
    }
}
