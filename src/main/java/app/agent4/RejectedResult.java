/*
 * Reports a refused create request as a code plus a message for display, the failure side of
 * RecipeCreateResult beside CreatedItem.
 */
package app.agent4;

import app.strings.StringUtils;
import app.tasks.Formatter;
import ee.Intrinsics;

public final class RejectedResult implements RecipeCreateResult {
    public final String code;
    public final String safeMessage;

    public RejectedResult(String code, String safeMessage) {
        Intrinsics.i("code", code);
        Intrinsics.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        // Both values must contain a non-whitespace character, and the code is checked first.
        // Example: a code of "\t" throws IllegalArgumentException with "rejection code must not be
        // blank".
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("rejection code must not be blank");
        }
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedResult)) {
            return false;
        }
        RejectedResult other = (RejectedResult) obj;
        if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.safeMessage, other.safeMessage)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the code hash times 31 with the message hash, the same fields equals compares.
        // Example: swapping code and message usually gives a different hash and an unequal result.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
