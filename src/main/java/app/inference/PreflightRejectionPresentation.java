/*
 * Pairs a rejection message with an action. Equality and hashing use both fields, while only
 * action has a getter.
 */
package app.inference;

import app.tasks.Formatter;
import runtime.Checks;

public final class PreflightRejectionPresentation {
    public final String message;
    public final String action;

    public PreflightRejectionPresentation(String message, String action) {
        this.message = message;
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreflightRejectionPresentation)) {
            return false;
        }
        PreflightRejectionPresentation preflightRejectionPresentation = (PreflightRejectionPresentation) obj;
        return Checks.equal(this.message, preflightRejectionPresentation.message) && Checks.equal(this.action, preflightRejectionPresentation.action);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null message and action. The
        // constructor does not check either.
        return this.action.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        // The five pieces are joined in order into one string.
        return Formatter.concat("PreflightRejectionPresentation(message=", this.message, ", action=", this.action, ")");
    }
}
