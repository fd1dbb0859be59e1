/*
 * Failed BackupReadResult that carries a CacheError and a required non-null reason text. equals
 * compares the error by reference and the reason by value, and hashCode combines them as the
 * reason's hash plus 31 times the error's hash, so equal instances always hash alike.
 */
package app.taldanex;

import ee.Intrinsics;

public final class Malformed implements BackupReadResult {
    public final CacheError rejection;
    public final String reason;

    public Malformed(CacheError cacheError, String str) {
        Intrinsics.checkNotNullParameter("reason", str);
        this.rejection = cacheError;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Malformed)) {
            return false;
        }
        Malformed malformed = (Malformed) obj;
        return this.rejection == malformed.rejection && Intrinsics.areEqual(this.reason, malformed.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (this.rejection.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Malformed(rejection=" + this.rejection + ", reason=" + this.reason + ")";
    }
}
