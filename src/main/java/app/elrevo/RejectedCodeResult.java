/*
 * Value object for a refusal summary that holds only an error code and a message, with equality,
 * hashing and text over both fields.
 */
package app.elrevo;

import app.lang.Checks;
import app.tasks.Formatter;

public final class RejectedCodeResult implements RejectedSummary {
    public final String code;
    public final String safeMessage;

    /**
     * Neither value is checked, but hashCode calls hashCode on both, so both must be non-null for
     * hashing to work.
     */
    public RejectedCodeResult(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedCodeResult)) {
            return false;
        }
        RejectedCodeResult rejectedCodeResult = (RejectedCodeResult) obj;
        if (!Checks.areEqual(this.code, rejectedCodeResult.code) || !Checks.areEqual(this.safeMessage, rejectedCodeResult.safeMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concatLabeled("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
