/*
 * Immutable value holding a SHA-256 string, a byte size and an atomic flag, with equality, hashing
 * and readable text all built from these three fields.
 */
package app.localapi;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import util.HashUtils;

public final class CommitEvidence {
    public final String sha256;
    public final long sizeBytes;
    public final boolean atomic;

    public CommitEvidence(boolean atomic, long sizeBytes, String sha256) {
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.atomic = atomic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CommitEvidence)) { return false; }
        CommitEvidence evidence = (CommitEvidence) other;
        if (!l_2.e(this.sha256, evidence.sha256)) { return false; }
        if (this.sizeBytes != evidence.sizeBytes) { return false; }
        return this.atomic == evidence.atomic;
    }

    @Override
    public final int hashCode() {
        // Calls sha256.hashCode() directly, so hashing needs a non-null sha256; the size is then
        // folded in through HashUtils.mixLong with multiplier 31, and the flag's Boolean.hashCode
        // is added last.
        return Boolean.hashCode(this.atomic) + HashUtils.mixLong(this.sizeBytes, this.sha256.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return app.strings.StringHelpers.finishWithBoolean(ComposeUtilsKt.builder(this.sizeBytes, "CommitEvidence(sha256=", this.sha256, ", sizeBytes="), ", atomic=", this.atomic, ")");
    }
}
