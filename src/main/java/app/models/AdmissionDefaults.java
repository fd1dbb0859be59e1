package app.models;

import java.util.Objects;

/**
 * A progress report of a model import step (VerifyPublishTask: "verifying", the run, the 1-based
 * step out of stepCount, bytes done and the total when known).
 */
public class AdmissionDefaults {
    public final String phase;
    public final String runId;
    public final int step;
    public final int stepCount;
    public final long bytesDone;
    public final Long totalBytes;

    public AdmissionDefaults(String phase, String runId, int step, int stepCount, long bytesDone, Long totalBytes) {
        ee.l_2.i("phase", phase);
        ee.l_2.i("runId", runId);
        this.phase = phase;
        this.runId = runId;
        this.step = step;
        this.stepCount = stepCount;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdmissionDefaults)) {
            return false;
        }
        AdmissionDefaults that = (AdmissionDefaults) other;
        return this.phase.equals(that.phase) && this.runId.equals(that.runId) && this.step == that.step
                && this.stepCount == that.stepCount && this.bytesDone == that.bytesDone && Objects.equals(this.totalBytes, that.totalBytes);
    }

    @Override
    public int hashCode() {
        int result = this.phase.hashCode() * 31 + this.runId.hashCode();
        result = (result * 31 + this.step) * 31 + this.stepCount;
        result = result * 31 + Long.hashCode(this.bytesDone);
        return result * 31 + (this.totalBytes == null ? 0 : this.totalBytes.hashCode());
    }

    @Override
    public String toString() {
        return "AdmissionDefaults(phase=" + this.phase + ", runId=" + this.runId + ", step=" + this.step + ", stepCount="
                + this.stepCount + ", bytesDone=" + this.bytesDone + ", totalBytes=" + this.totalBytes + ")";
    }
}
