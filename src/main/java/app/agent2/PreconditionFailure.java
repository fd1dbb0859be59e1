/*
 * A CommitOutcome carrying one message, passed to l_2.i in the constructor; equals and hashCode
 * depend on the message alone.
 */
package app.agent2;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class PreconditionFailure implements CommitOutcome {
    public final String message;

    public PreconditionFailure(String message) {
        l_2.i("message", message);
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PreconditionFailure) && l_2.e(this.message, ((PreconditionFailure) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is PreconditionChanged, not the class name, so log searches must use
        // that text.
        return StringFormatter.concat("PreconditionChanged(message=", this.message, ")");
    }
}
