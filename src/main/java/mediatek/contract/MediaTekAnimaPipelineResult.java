/*
 * Bundles the outcome of one pipeline run as a value type with field-by-field equality, hashing
 * and a readable string form. That outcome is the image bytes, execution evidence, per-graph run
 * records, the seed and step count used, and a summary.
 */
package mediatek.contract;

import java.util.Arrays;
import java.util.List;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.HashUtils;
import labels.BooleanLabelAppender;

public final class MediaTekAnimaPipelineResult {
    /**
     * Stored as the reference passed in, not copied, so later writes to that array change this
     * result's hash code and string form.
     */
    public final byte[] pngBytes;
    public final ExecutionEvidence evidence;
    public final List graphRuns;
    public final long seed;
    public final int steps;
    public final RunSummary summary;

    public MediaTekAnimaPipelineResult(byte[] pngBytes, ExecutionEvidence evidence, List graphRuns, long seed, int steps, RunSummary summary) {
        this.pngBytes = pngBytes;
        this.evidence = evidence;
        this.graphRuns = graphRuns;
        this.seed = seed;
        this.steps = steps;
        this.summary = summary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekAnimaPipelineResult)) {
            return false;
        }
        MediaTekAnimaPipelineResult mediaTekAnimaPipelineResult = (MediaTekAnimaPipelineResult) obj;
        return l_2.e(this.pngBytes, mediaTekAnimaPipelineResult.pngBytes) && l_2.e(this.evidence, mediaTekAnimaPipelineResult.evidence) && l_2.e(this.graphRuns, mediaTekAnimaPipelineResult.graphRuns) && this.seed == mediaTekAnimaPipelineResult.seed && this.steps == mediaTekAnimaPipelineResult.steps && l_2.e(this.summary, mediaTekAnimaPipelineResult.summary);
    }

    public final int hashCode() {
        // Arrays.hashCode hashes the image by content, so equal bytes held in separate arrays hash
        // alike. The evidence, list, seed and steps are folded in with multiplier 31, and the
        // summary hash is added last.
        return this.summary.hashCode() + ComposeUtilsKt.hashCombine(this.steps, HashUtils.mixLong(this.seed, BooleanLabelAppender.mixList((this.evidence.hashCode() + (Arrays.hashCode(this.pngBytes) * 31)) * 31, 31, this.graphRuns), 31), 31);
    }

    public final String toString() {
        // Arrays.toString writes one number per byte, so the string grows with the image size.
        String arrays = Arrays.toString(this.pngBytes);
        ExecutionEvidence executionEvidence = this.evidence;
        List runs = this.graphRuns;
        long seedValue = this.seed;
        int stepCount = this.steps;
        RunSummary runSummary = this.summary;
        StringBuilder sb = new StringBuilder("MediaTekAnimaPipelineResult(pngBytes=");
        sb.append(arrays);
        sb.append(", evidence=");
        sb.append(executionEvidence);
        sb.append(", graphRuns=");
        sb.append(runs);
        sb.append(", seed=");
        sb.append(seedValue);
        sb.append(", steps=");
        sb.append(stepCount);
        sb.append(", summary=");
        sb.append(runSummary);
        sb.append(")");
        return sb.toString();
    }
}
