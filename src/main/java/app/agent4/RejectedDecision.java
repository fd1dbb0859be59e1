/*
 * Represents a rejected candidate decision as a code and a message, both of which must be
 * non-blank. Equality and hashing use both fields.
 */
package app.agent4;

import app.tasks.Formatter;
import intrinsics.Intrinsics;
import strings.StringUtils;

public final class RejectedDecision implements ReadResult {
    public final String code;
    public final String safeMessage;

    public RejectedDecision(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
        // The fields are set before validation, but a blank code or message throws, so no instance
        // with a blank field ever escapes the constructor. The code is checked first.
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("candidate decision rejection code must not be blank");
        }
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("candidate decision rejection message must not be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedDecision)) {
            return false;
        }
        RejectedDecision rejectedDecision = (RejectedDecision) obj;
        return Intrinsics.areEqual(this.code, rejectedDecision.code) && Intrinsics.areEqual(this.safeMessage, rejectedDecision.safeMessage);
    }

    @Override
    public final int hashCode() {
        // Non-blank fields are guaranteed by the constructor, so both can be dereferenced here
        // without null checks.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
