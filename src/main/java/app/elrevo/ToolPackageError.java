/*
 * Pairs an InstallErrorCode with a message that the constructor checks in three steps, throwing
 * IllegalArgumentException at the first failure. After it returns, the message has passed the
 * ah.q_2.J0 test, holds no ISO control character, and is at most 2048 bytes under Charsets.a.
 */
package app.elrevo;

import ah.Charsets;
import ee.Intrinsics;

/** A tool-package error code with a bounded message. */
public final class ToolPackageError {
    public final InstallErrorCode code;

    /** Non-blank, free of control characters and at most 2048 bytes when encoded. */
    public final String safeMessage;

    public ToolPackageError(InstallErrorCode code, String safeMessage) {
        Intrinsics.i("code", code);
        Intrinsics.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
        if (ah.q_2.J0(safeMessage))
            throw new IllegalArgumentException("tool-package error message must not be blank");
        // Scans every char with Character.isISOControl, so a tab or newline anywhere in the
        // message rejects it.
        for (int index = 0; index < safeMessage.length(); index++)
            if (Character.isISOControl(safeMessage.charAt(index)))
                throw new IllegalArgumentException("tool-package error message must not contain control characters");
        // Length is counted after encoding with Charsets.a, so the limit is on bytes, not
        // characters, and a message can fail with fewer than 2048 characters.
        if (this.safeMessage.getBytes(Charsets.a).length > 2048)
            throw new IllegalArgumentException("tool-package error message exceeds 2048 bytes");
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolPackageError)) return false;
        ToolPackageError o = (ToolPackageError) other;
        if (code != o.code) return false;
        if (!Intrinsics.e(safeMessage, o.safeMessage)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = code.hashCode();
        return hash * 31 + safeMessage.hashCode();
    }

    @Override public String toString() { return "ToolPackageError(code=" + code + ", safeMessage=" + safeMessage + ")"; }
}
