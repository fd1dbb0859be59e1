/*
 * Carries a rejection as a StreamingStatus made of a code and a display message. The constructor
 * throws when either is blank, so every instance that gets built has non-blank text in both
 * fields. Equality and hashing cover both fields.
 */
package app.agent4;

import ah.StringsKt;
import ee.Intrinsics;

public final class Rejection implements StreamingStatus {
    public final String code;
    public final String safeMessage;

    public Rejection(String code, String safeMessage) {
        this.code = code;
        this.safeMessage = safeMessage;
        // The code is checked before the message, so when both are blank the error names the code.
        if (StringsKt.isBlank(code)) {
            throw new IllegalArgumentException("rejection code must not be blank");
        } else if (StringsKt.isBlank(safeMessage)) {
            throw new IllegalArgumentException("rejection message must not be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Rejection)) {
            return false;
        } else {
            Rejection p = (Rejection) other;
            if (!Intrinsics.areEqual(this.code, p.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.safeMessage, p.safeMessage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as code * 31 + message, so hashes 3 and 4 give 97.
        int result = code.hashCode() * 31;
        return safeMessage.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form is labelled Rejected rather than with the class name.
        return "Rejected(code=" + code + ", safeMessage=" + safeMessage + ")";
    }
}
