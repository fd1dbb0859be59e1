/*
 * Value describing a remote cancel through deleteFromQueue, targetedInterrupt and a
 * localStopDetail text; all three are used by equals and hashCode.
 */
package codec;

import kotlin.jvm.internal.Intrinsics;
import app.metadata.MetadataUtils;
import text.BooleanLabelAppender;
import util.HashUtils;

public final class RemoteCancelPlan {
    public final boolean deleteFromQueue;
    public final String localStopDetail;
    public final boolean targetedInterrupt;

    /**
     * Takes the detail first and the two flags after it, unlike the field order; swapping the two
     * flags at a call site still compiles.
     */
    public RemoteCancelPlan(String localStopDetail, boolean deleteFromQueue, boolean targetedInterrupt) {
        this.deleteFromQueue = deleteFromQueue;
        this.targetedInterrupt = targetedInterrupt;
        this.localStopDetail = localStopDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteCancelPlan)) {
            return false;
        }
        RemoteCancelPlan remoteCancelPlan = (RemoteCancelPlan) obj;
        return this.deleteFromQueue == remoteCancelPlan.deleteFromQueue && this.targetedInterrupt == remoteCancelPlan.targetedInterrupt && Intrinsics.areEqual(this.localStopDetail, remoteCancelPlan.localStopDetail);
    }

    @Override
    public final int hashCode() {
        // localStopDetail is dereferenced directly, so it must be non-null; the two booleans are
        // mixed in first with multiplier 31.
        return this.localStopDetail.hashCode() + HashUtils.mixBoolean(Boolean.hashCode(this.deleteFromQueue) * 31, 31, this.targetedInterrupt);
    }

    @Override
    public final String toString() {
        // The printed label is RemoteComfyCancelPlan, not the class name, which matters when
        // searching logs.
        StringBuilder sb = BooleanLabelAppender.startBuilder("RemoteComfyCancelPlan(deleteFromQueue=", ", targetedInterrupt=", ", localStopDetail=", this.deleteFromQueue, this.targetedInterrupt);
        return MetadataUtils.appendToString(sb, this.localStopDetail, ")");
    }
}
