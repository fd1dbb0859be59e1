/*
 * Value type that pairs a required request id with an optional request epoch, a load incarnation
 * counter and an optional runtime name. equals compares all four fields, and hashCode combines
 * them in the same order with a multiplier of 31. Null epoch or runtime adds 0 to the hash.
 */
package app.inference;

import helpers.HashUtils;
import kt.Intrinsics;
import app.chat3.ComposeUtilsKt;

public final class EngineExecutionIdentity {
    public final long loadIncarnation;
    public final String requestId;
    public final Long requestEpoch;
    public final String runtime;

    /**
     * Only requestId is checked for null; requestEpoch and runtime may be null.
     */
    public EngineExecutionIdentity(String str, Long l, long j, String str2) {
        Intrinsics.i("requestId", str);
        this.requestId = str;
        this.requestEpoch = l;
        this.loadIncarnation = j;
        this.runtime = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineExecutionIdentity)) {
            return false;
        }
        EngineExecutionIdentity engineExecutionIdentity = (EngineExecutionIdentity) obj;
        return Intrinsics.areEqual(this.requestId, engineExecutionIdentity.requestId) && Intrinsics.areEqual(this.requestEpoch, engineExecutionIdentity.requestEpoch) && this.loadIncarnation == engineExecutionIdentity.loadIncarnation && Intrinsics.areEqual(this.runtime, engineExecutionIdentity.runtime);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.requestId.hashCode() * 31;
        Long l = this.requestEpoch;
        // Folds requestId, then requestEpoch, then loadIncarnation with 31 at each step, and adds
        // the runtime hash last.
        return (this.runtime == null ? 0 : this.runtime.hashCode()) + HashUtils.hashLong(this.loadIncarnation, (iHashCode + (l == null ? 0 : l.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbX = new StringBuilder("EngineExecutionIdentity(requestId=");
        sbX.append(this.requestId);
        sbX.append(", requestEpoch=");
        sbX.append(this.requestEpoch);
        sbX.append(", loadIncarnation=");
        ComposeUtilsKt.appendLong(this.loadIncarnation, ", runtime=", this.runtime, sbX);
        return sbX.append(")").toString();
    }
}
