/*
 * Describes a rejected decode with an error code and a message. It is the failing counterpart of
 * DecodedRecord under DecodeResult.
 */
package agent.workflow;

import app.tasks.Formatter;
import ee.l_2;

public final class RejectedResult implements DecodeResult {
    public final String errorCode;
    public final String safeMessage;

    public RejectedResult(String errorCode, String safeMessage) {
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedResult)) {
            return false;
        }
        RejectedResult rejectedResult = (RejectedResult) obj;
        return l_2.e(this.errorCode, rejectedResult.errorCode) && l_2.e(this.safeMessage, rejectedResult.safeMessage);
    }

    public final int hashCode() {
        // The constructor checks only safeMessage, but errorCode is hashed here without a null
        // check, so hashCode needs a non-null errorCode. UnsupportedResult, by contrast, hashes a
        // null code as 0.
        return this.safeMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.format("Rejected(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
