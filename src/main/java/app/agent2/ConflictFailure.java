/*
 * A CommitOutcome holding one message string, passed to l_2.i in the constructor; equals and
 * hashCode use the message only, so two conflicts with the same text are equal.
 */
package app.agent2;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class ConflictFailure implements CommitOutcome {
    public final String message;

    public ConflictFailure(String message) {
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
        return (obj instanceof ConflictFailure) && l_2.e(this.message, ((ConflictFailure) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Conflict(message=...), a shorter label than the class name.
        return StringFormatter.concat("Conflict(message=", this.message, ")");
    }
}
