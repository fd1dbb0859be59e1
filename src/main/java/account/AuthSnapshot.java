/*
 * Immutable copy of an attempt's state, produced by AuthAttempt.snapshot under its lock, with
 * value equality and hashing over all five fields. Because the copy holds no reference back to the
 * attempt, callers can keep or compare snapshots without taking the lock.
 */
package account;

import auth.dsh.AuthFailure;

import runtime.Intrinsics;

public final class AuthSnapshot {
    public final AuthPhase phase;
    public final String attemptId;
    public final String authorizeUrl;
    /**
     * Null whenever the snapshot was taken in an inactive phase.
     */
    public final Long expiresAtEpochMillis;
    public final AuthFailure lastFailure;

    public AuthSnapshot(AuthPhase runHistoryContinuation, String str, String str2, Long l, AuthFailure authFailure) {
        Intrinsics.checkNotNullParameter("phase", runHistoryContinuation);
        this.phase = runHistoryContinuation;
        this.attemptId = str;
        this.authorizeUrl = str2;
        this.expiresAtEpochMillis = l;
        this.lastFailure = authFailure;
    }

    /**
     * Phase and failure are compared by reference; the nullable strings and the Long use
     * null-aware equality, so two nulls match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSnapshot)) {
            return false;
        }
        AuthSnapshot authSnapshot = (AuthSnapshot) obj;
        if (this.phase != authSnapshot.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attemptId, authSnapshot.attemptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizeUrl, authSnapshot.authorizeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAtEpochMillis, authSnapshot.expiresAtEpochMillis)) {
            return false;
        }
        if (this.lastFailure != authSnapshot.lastFailure) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-based mix in field order, with each null field adding 0, so equal snapshots hash
     * the same.
     */
    public final int hashCode() {
        int hashCode = this.phase.hashCode() * 31;
        String str = this.attemptId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.authorizeUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.expiresAtEpochMillis;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        AuthFailure authFailure = this.lastFailure;
        return hashCode4 + (authFailure != null ? authFailure.hashCode() : 0);
    }

    /**
     * Prints the attempt id and the authorize URL in full, unlike LaunchEntry, which hides its
     * token.
     */
    public final String toString() {
        return "DshAuthSnapshot(phase=" + this.phase + ", attemptId=" + this.attemptId + ", authorizeUrl=" + this.authorizeUrl + ", expiresAtEpochMillis=" + this.expiresAtEpochMillis + ", lastFailure=" + this.lastFailure + ")";
    }
}
