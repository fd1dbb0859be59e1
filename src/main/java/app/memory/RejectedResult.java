/*
 * DialogHost outcome for a refused read, holding a rejection code and a message. Construction
 * throws for a blank value in either one.
 */
package app.memory;

import checks.Checks;
import text.StringUtils;

public final class RejectedResult implements DialogHost {
    public final String code;
    public final String safeMessage;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedResult)) {
            return false;
        }
        RejectedResult rejectedResult = (RejectedResult) other;
        return Checks.areEqual(this.code, rejectedResult.code) && Checks.areEqual(this.safeMessage, rejectedResult.safeMessage);
    }

    @Override
    public int hashCode() {
        return (this.code.hashCode() * 31) + this.safeMessage.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(code=" + this.code + ", safeMessage=" + this.safeMessage + ")";
    }

    public RejectedResult(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
        // There is no paramNotNull here: the fields are assigned and then tested with
        // StringUtils.isBlank. code is checked before safeMessage, so when both are blank the
        // exception names the code. Either failure throws IllegalArgumentException.
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("read rejection code must not be blank".toString());
        }
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("read rejection message must not be blank".toString());
        }
    }
}
