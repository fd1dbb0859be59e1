package app.elrevo;

import app.lang.Checks;
import app.tasks.Formatter;

/**
 * Activation outcome that reports a refusal with a code and a message. Equality and hashing cover
 * exactly those two fields.
 */
public final class RejectedMessage implements ActivationOutcome {

    public final String code;

    public final String safeMessage;

    /**
     * No null checks here; hashCode dereferences both fields, so callers must pass non-null
     * values.
     */
    public RejectedMessage(String str, String str2) {
        this.code = str;
        this.safeMessage = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedMessage)) {
            return false;
        }
        RejectedMessage rejectedMessage = (RejectedMessage) obj;
        if (!Checks.areEqual(this.code, rejectedMessage.code) || !Checks.areEqual(this.safeMessage, rejectedMessage.safeMessage)) {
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
