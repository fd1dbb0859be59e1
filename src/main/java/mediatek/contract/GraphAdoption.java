/*
 * Records one adoption decision for a graph: its id, the stage, which attempt it was, the
 * requested and adopted targets, and a reason. The constructor requires only graphId; the other
 * references may be null, and equals and hashCode handle that.
 */
package mediatek.contract;

public final class GraphAdoption {
    public final String graphId;
    public final GraphStage stage;
    /**
     * Stored unchecked, so any int, including a negative one, is accepted.
     */
    public final int attemptIndex;
    public final Target requestedTarget;
    /**
     * May differ from requestedTarget. Comparing the two tells a caller whether the request was
     * honoured. Both are compared null-safely.
     */
    public final Target adoptedTarget;
    public final AdoptionReason reason;
public GraphAdoption(String graphId, GraphStage stage, int attemptIndex, Target requestedTarget, Target adoptedTarget, AdoptionReason reason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphId, "graphId");
        this.graphId = graphId;
        this.stage = stage;
        this.attemptIndex = attemptIndex;
        this.requestedTarget = requestedTarget;
        this.adoptedTarget = adoptedTarget;
        this.reason = reason;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GraphAdoption)) return false;
        GraphAdoption that = (GraphAdoption) other;
        // Comparison is field by field in declaration order, with null-safe checks on every
        // reference, so a null matches only another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.graphId, that.graphId)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stage, that.stage)) return false;
        if ((this.attemptIndex != that.attemptIndex)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requestedTarget, that.requestedTarget)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.adoptedTarget, that.adoptedTarget)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, that.reason)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        __result = __result * 31 + this.graphId.hashCode();
        // Each nullable reference adds 0 when null, so records differing only in which field is
        // null can still collide.
        __result = __result * 31 + (this.stage == null ? 0 : this.stage.hashCode());
        __result = __result * 31 + this.attemptIndex;
        __result = __result * 31 + (this.requestedTarget == null ? 0 : this.requestedTarget.hashCode());
        __result = __result * 31 + (this.adoptedTarget == null ? 0 : this.adoptedTarget.hashCode());
        __result = __result * 31 + (this.reason == null ? 0 : this.reason.hashCode());
        return __result;
    }
    @Override public final String toString() {
        return "MediaTekGraphAdoption(graphId=" + this.graphId + ", stage=" + this.stage + ", attemptIndex=" + this.attemptIndex + ", requestedTarget=" + this.requestedTarget + ", adoptedTarget=" + this.adoptedTarget + ", reason=" + this.reason + ")";
    }
}
