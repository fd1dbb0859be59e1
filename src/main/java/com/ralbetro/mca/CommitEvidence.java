/*
 * Immutable value describing a committed file by its SHA-256 text, byte size and atomic flag, with
 * field-by-field equals and a matching hashCode.
 */
package com.ralbetro.mca;

public final class CommitEvidence {
    public final String sha256;
    public final long sizeBytes;
    public final boolean atomic;

    /**
     * Parameter order is atomic, size, then hash, the reverse of the field order; callers must
     * pass the boolean first.
     */
    public CommitEvidence(boolean z, long j, String str) {
        this.sha256 = str;
        this.sizeBytes = j;
        this.atomic = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitEvidence)) {
            return false;
        }
        CommitEvidence commitEvidence = (CommitEvidence) obj;
        if (!ee.l_2.e(this.sha256, commitEvidence.sha256)) {
            return false;
        }
        if (this.sizeBytes != commitEvidence.sizeBytes) {
            return false;
        }
        if (this.atomic == commitEvidence.atomic) {
            return true;
        }
        return false;
    }

    /**
     * Starts from sha256.hashCode() * 31, folds in sizeBytes through hashLong, then adds
     * Boolean.hashCode(atomic), which is 1231 for true and 1237 for false.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.atomic) + app.hashing.HashUtils.hashLong(this.sizeBytes, this.sha256.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = app.chat3.ComposeUtilsKt.appendLong(this.sizeBytes, "CommitEvidence(sha256=", this.sha256, ", sizeBytes=");
        return app.localapi.Utils.appendBoolean(sb, ", atomic=", this.atomic, ")");
    }
}
