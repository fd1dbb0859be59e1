/*
 * Holds one rejection as two strings that are compared, hashed and printed by value; only
 * safeMessage goes through ee.l_2.i in the constructor.
 */
package agent.dispatch;

import app.tasks.Formatter;

/**
 * A rejected outcome: an error code and a message that is safe to show.
 */
public final class Rejection implements RejectionOutcome {
    public final String errorCode;
    public final String safeMessage;

    public Rejection(String errorCode, String safeMessage) {
        ee.l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejection)) {
            return false;
        }
        Rejection rejection = (Rejection) other;
        if (!ee.l_2.e(this.errorCode, rejection.errorCode)) {
            return false;
        }
        return ee.l_2.e(this.safeMessage, rejection.safeMessage);
    }

    /**
     * errorCode may be null and then counts as 0, so the hash is safeMessage.hashCode() alone;
     * otherwise it is errorCode's hash times 31 plus safeMessage's.
     */
    public final int hashCode() {
        return this.safeMessage.hashCode() + ((this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31);
    }

    /**
     * The printed label is Rejected, not the class name.
     */
    public final String toString() {
        return Formatter.concat("Rejected(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
