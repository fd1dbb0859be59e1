/*
 * Carries an InstallErrorCode and a message as the PackageOutcome for a refused package; unlike
 * ToolPackageError, it checks nothing about the message's content.
 */
package app.elrevo;

import ee.Intrinsics;

/** Outcome for a rejected package, with an error code and message. */
public final class Rejected implements PackageOutcome {
    public final InstallErrorCode code;
    public final String safeMessage;

    public Rejected(InstallErrorCode code, String safeMessage) {
        Intrinsics.i("code", code);
        Intrinsics.i("safeMessage", safeMessage);
        this.code = code;
        this.safeMessage = safeMessage;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rejected)) return false;
        Rejected o = (Rejected) other;
        if (code != o.code) return false;
        if (!Intrinsics.e(safeMessage, o.safeMessage)) return false;
        return true;
    }

    /**
     * Combines the code and message hashes with multiplier 31, over the same two fields equals
     * compares.
     */
    @Override public int hashCode() {
        int hash = code.hashCode();
        return hash * 31 + safeMessage.hashCode();
    }

    @Override public String toString() { return "Rejected(code=" + code + ", safeMessage=" + safeMessage + ")"; }
}
