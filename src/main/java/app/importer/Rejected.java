/*
 * Dispatcher outcome holding a status message that the constructor passes through
 * checkNotNullParameter before storing. Two instances are equal exactly when their messages are
 * equal, and hashCode uses the message's own hash so it agrees with equals.
 */
package app.importer;

import app.internal.Intrinsics;
import app.runtime3.StringFormatter;

public final class Rejected implements Dispatcher {
    public final String statusMessage;

    public Rejected(String statusMessage) {
        Intrinsics.checkNotNullParameter("statusMessage", statusMessage);
        this.statusMessage = statusMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) other;
        return Intrinsics.areEqual(this.statusMessage, rejected.statusMessage);
    }

    public final int hashCode() {
        return this.statusMessage.hashCode();
    }

    public final String toString() {
        // Joins the fixed prefix, the message and a closing parenthesis through
        // StringFormatter.format.
        return StringFormatter.format("Rejected(statusMessage=", this.statusMessage, ")");
    }
}
