/*
 * Run event for a pipeline stage with an optional step and step total. VideoWorkerCallbackStub
 * builds it from progress calls and leaves both counts null when no step was sent.
 */
package app.video2;

import video.model.PipelineStage;

public final class Stage extends RunEvent {
    public final PipelineStage stage;
    public final Long step;
    public final Long stepTotal;

    public Stage(PipelineStage stage, Long step, Long stepTotal) {
        this.stage = stage;
        this.step = step;
        this.stepTotal = stepTotal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stage)) {
            return false;
        }
        Stage stage = (Stage) obj;
        // stage is compared by reference, and the two Long counts go through ee.l_2.e because
        // either may be null.
        if (this.stage != stage.stage || !ee.l_2.e(this.step, stage.step) || !ee.l_2.e(this.stepTotal, stage.stepTotal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.stage.hashCode() * 31;
        Long l = this.step;
        int i = 0;
        // A null count adds 0, so Stage(s, null, null) hashes to s.hashCode() * 31 * 31.
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.stepTotal;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "Stage(stage=" + this.stage + ", step=" + this.step + ", stepTotal=" + this.stepTotal + ")";
    }
}
