/*
 * A ChatUiAction carrying a rejection code and message, where reason is set to the same string as
 * message in the constructor.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class RejectedResult implements ChatUiAction {
    public final ErrorCode2 code;
    public final String message;
    /** message under the name ImageActionHandler's lost-install notice reads (the rejection reason). */
    public final String reason;

    public RejectedResult(ErrorCode2 code, String message) {
        Intrinsics.i("code", code);
        this.code = code;
        this.message = message;
        this.reason = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedResult)) {
            return false;
        }
        RejectedResult rejectedResult = (RejectedResult) other;
        // Equality covers code and message only; reason needs no comparison because the
        // constructor always makes it the same string as message.
        if (this.code != rejectedResult.code) {
            return false;
        }
        return Intrinsics.e(this.message, rejectedResult.message);
    }

    public int hashCode() {
        // The hash is message's hash plus the code's hash times 31, matching the two fields equals
        // compares.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        // Prints as Rejected(...), not under the class name.
        return "Rejected(code=" + this.code + ", message=" + this.message + ")";
    }
}
