/*
 * Reports a refused page request as a code plus a message for display, the failure side of
 * PageResult beside LoadedSpaceItems.
 */
package app.agent4;

import app.strings.StringUtils;
import app.tasks.Formatter;
import ee.Intrinsics;

public final class RejectedPage implements PageResult {
    public final String code;
    public final String safeMessage;

    public RejectedPage(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
        // The code is checked before the message, and each must contain a non-whitespace
        // character. Example: a valid code with a message of "" throws "page rejection message
        // must not be blank".
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("page rejection code must not be blank");
        }
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("page rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedPage)) {
            return false;
        }
        RejectedPage other = (RejectedPage) obj;
        if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.safeMessage, other.safeMessage)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    /**
     * The text matches RejectedList's and RejectedResult's format. equals still tells the types
     * apart, so a RejectedPage never equals a RejectedList with the same code and message.
     */
    public final String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
