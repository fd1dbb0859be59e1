/*
 * Records one attempt to run a graph: its id, pipeline stage, how it was selected, the outcome and
 * the elapsed milliseconds. Evidence is not stored; every instance reports GraphEvidence.DEFAULT.
 * Equality and hashing therefore vary only with the five stored fields, and toString prints the
 * shared constant in the evidence position.
 */
package mediatek.contract;

public final class MediaTekGraphAttempt {
    public final String graphId;
    public final GraphStage stage;
    public final GraphSelection selection;
    public final GraphOutcome outcome;
    public final long elapsedMs;

    public MediaTekGraphAttempt(String graphId, GraphStage stage, GraphSelection selection, GraphOutcome outcome, long elapsedMs) {
        ee.l_2.i("graphId", graphId);
        this.graphId = graphId;
        this.stage = stage;
        this.selection = selection;
        this.outcome = outcome;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekGraphAttempt)) {
            return false;
        }
        MediaTekGraphAttempt mediaTekGraphAttempt = (MediaTekGraphAttempt) obj;
        GraphEvidence evidence = GraphEvidence.DEFAULT;
        // evidence is the same constant on both sides, so only graphId, stage, selection, outcome
        // and elapsedMs decide equality.
        return ee.l_2.e(this.graphId, mediaTekGraphAttempt.graphId) && this.stage == mediaTekGraphAttempt.stage && this.selection.equals(mediaTekGraphAttempt.selection) && this.outcome.equals(mediaTekGraphAttempt.outcome) && evidence.equals(evidence) && this.elapsedMs == mediaTekGraphAttempt.elapsedMs;
    }

    @Override
    public final int hashCode() {
        // 1371001960 is the fixed contribution of the constant evidence
        return Long.hashCode(this.elapsedMs) + (((this.outcome.hashCode() + ((this.selection.hashCode() + ((this.stage.hashCode() + (this.graphId.hashCode() * 31)) * 31)) * 31)) * 31 + 1371001960) * 31);
    }

    @Override
    public final String toString() {
        return "MediaTekGraphAttempt(graphId=" + this.graphId + ", stage=" + this.stage + ", selection=" + this.selection + ", outcome=" + this.outcome + ", evidence=" + GraphEvidence.DEFAULT + ", elapsedMs=" + this.elapsedMs + ")";
    }
}
