/*
 * Reports a refused recipe list as a code plus a message for display, the failure side of
 * RecipeListResult beside LoadedRecipes.
 */
package app.agent4;

import app.strings.StringUtils;
import app.tasks.Formatter;
import ee.Intrinsics;

public final class RejectedList implements RecipeListResult {
    public final String code;
    public final String safeMessage;

    public RejectedList(String code, String safeMessage) {
        Intrinsics.i("code", code);
        Intrinsics.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        // Both values must contain a non-whitespace character, and the code is checked first.
        // Example: a code of "  " throws IllegalArgumentException with "list rejection code must
        // not be blank" before the message is looked at.
        if (StringUtils.isBlank(code)) {
            throw new IllegalArgumentException("list rejection code must not be blank");
        }
        if (StringUtils.isBlank(safeMessage)) {
            throw new IllegalArgumentException("list rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedList)) {
            return false;
        }
        RejectedList other = (RejectedList) obj;
        if (Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.safeMessage, other.safeMessage)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // The text starts with Rejected( exactly as RejectedPage and RejectedResult do, so it does
        // not show which result type produced it. equals still requires the same class.
        return Formatter.concat("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
