/*
 * Result of an AuthAttempt transition: the phase after the call, the effects the caller should
 * carry out, an optional failure and a cancelDeferred flag. The int argument picks which of these
 * take defaults, so a caller can pass null for fields it does not set.
 */
package account;

import java.util.List;

import kotlin.collections.EmptyList;

import auth.dsh.AuthFailure;

import runtime.Intrinsics;

import hashcodes.BooleanLabelAppender;

public final class AuthTransition {
    public final AuthPhase phase;
    public final List effects;
    public final AuthFailure failure;
    public final boolean cancelDeferred;

    // Flag bits: 2 = no effects, 4 = no failure, 8 = cancellation not deferred.
    public AuthTransition(AuthPhase runHistoryContinuation, List list, AuthFailure authFailure, int i) {
        List list2;
        // AuthAttempt passes 10 (8|2) to keep the failure with no effects, 14 (8|4|2) to keep
        // neither, and 8 to keep both. Every one of them includes bit 8, so cancelDeferred is
        // false in all of them.
        if ((i & 2) != 0) {
            list2 = EmptyList.INSTANCE;
        } else {
            list2 = list;
        }
        boolean z = false;
        authFailure = (i & 4) != 0 ? null : authFailure;
        if ((i & 8) == 0) {
            z = true;
        }
        Intrinsics.checkNotNullParameter("phase", runHistoryContinuation);
        // The check runs after the defaults are applied, so a null list is accepted only when bit
        // 2 replaces it.
        Intrinsics.checkNotNullParameter("effects", list2);
        this.phase = runHistoryContinuation;
        this.effects = list2;
        this.failure = authFailure;
        this.cancelDeferred = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTransition)) {
            return false;
        }
        AuthTransition authTransition = (AuthTransition) obj;
        if (this.phase != authTransition.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, authTransition.effects)) {
            return false;
        }
        if (this.failure != authTransition.failure) {
            return false;
        }
        if (this.cancelDeferred != authTransition.cancelDeferred) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The effects list is mixed in through combineHash; then the failure (0 when null) and the
        // flag follow.
        int combineHash = BooleanLabelAppender.combineHash(this.phase.hashCode() * 31, 31, this.effects);
        AuthFailure authFailure = this.failure;
        return Boolean.hashCode(this.cancelDeferred) + ((combineHash + (authFailure == null ? 0 : authFailure.hashCode())) * 31);
    }

    public final String toString() {
        return "DshAuthTransition(phase=" + this.phase + ", effects=" + this.effects + ", failure=" + this.failure + ", cancelDeferred=" + this.cancelDeferred + ")";
    }
}
