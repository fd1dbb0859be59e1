/*
 * Value pairing a required snapshot string with a verification result that may be null; equality,
 * hashing and the printed form all cover both fields.
 */
package com.ralbetro.mca;

import app.imageengine.ModelBundleAuditVerificationResult;

public final class CacheEntry {
    public final String snapshot;
    public final ModelBundleAuditVerificationResult verification;

    /**
     * Only snapshot is null-checked; verification is optional and every method below tolerates its
     * absence.
     */
    public CacheEntry(String snapshot, ModelBundleAuditVerificationResult verification) {
        runtime.Intrinsics.checkNotNullParameter("snapshot", snapshot);
        this.snapshot = snapshot;
        this.verification = verification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheEntry)) {
            return false;
        }
        CacheEntry other = (CacheEntry) o;
                if (!runtime.Intrinsics.areEqual(snapshot, other.snapshot)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(verification, other.verification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = snapshot.hashCode() * 31;
        // A null result hashes as 0, consistent with equals accepting one.
        return (verification == null ? 0 : verification.hashCode()) + h;
    }

    @Override
    public final String toString() {
        return "CacheEntry(snapshot=" + snapshot + ", verification=" + verification + ")";
    }
}
