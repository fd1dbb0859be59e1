/*
 * Represents a rejected workflow as a WorkflowResult with an error code and a message; equality,
 * hashing and the text form use both fields.
 */
package workflow3;

import app.tasks.Formatter;
import ee.l_2;

public final class Rejected implements WorkflowResult {
    public final String errorCode;
    public final String safeMessage;

    public Rejected(String errorCode, String safeMessage) { l_2.i("safeMessage",safeMessage);
        this.errorCode = errorCode; this.safeMessage = safeMessage; }
    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof Rejected) == false) { return false; }
        Rejected that = (Rejected) object;
        if (l_2.e(errorCode, that.errorCode) == false) {
            return false;
        }
        if (l_2.e(safeMessage, that.safeMessage) == false) {
            return false;
        }
        return true;
    }
    /**
     * The errorCode hash is multiplied by 31 before the safeMessage hash is added, so Rejected(a,
     * b) and Rejected(b, a) generally hash differently.
     */
    public final int hashCode() { return safeMessage.hashCode() + (errorCode.hashCode() * 31); }
    public final String toString() { return Formatter.concat("Rejected(errorCode=", errorCode, ", safeMessage=", safeMessage, ")"); }
}
