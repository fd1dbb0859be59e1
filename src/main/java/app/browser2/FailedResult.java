/*
 * Immutable load event for a failed load, carrying only a message. Two instances are equal when
 * Checks.valuesEqual accepts their messages, the hash is the message's own hash, and toString
 * renders as Failed(message=...).
 */
package app.browser2;

import app.runtime3.StringFormatter;
import runtime.Checks;

public final class FailedResult implements LoadEvent {
    public final String message;

    public FailedResult(final String message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        // Equality rests on the message alone, so two failures with matching text compare equal.
        if (!Checks.valuesEqual(this.message, ((FailedResult) o).message)) {
            return false;
        }
        return true;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.concat("Failed(message=", this.message, ")");
    }
}
