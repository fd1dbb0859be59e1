/*
 * Records what one graph run produced: the graph file and stage, two advisory flags, the
 * accelerators reported available, an output digest string and the elapsed time. Several facts are
 * not fields but literals written into toString: the requested accelerator, compiled and ran
 * flags, null partition counts, the UNVERIFIED state and a fixed message. Because those never
 * vary, equals compares only the seven fields.
 */
package mediatek.contract;

import pointer.icon.StringBuilderUtils;
import ee.l_2;
import hashing.HashUtils;
import java.util.Set;
import app.tasks.Formatter;

public final class MediaTekGraphRunEvidence {
    public final String graphFile;
    public final GraphStage graphStage;
    /**
     * Advisory only: equals, hashCode and toString treat this and the next flag as plain data, and
     * nothing in this class gates on them.
     */
    public final boolean providerDeviceSupportedAdvisory;
    public final boolean providerLibraryReadyAdvisory;
    public final Set availableAccelerators;
    public final String outputSha256;
    public final long elapsedMs;

    public MediaTekGraphRunEvidence(String graphFile, GraphStage graphStage, boolean providerDeviceSupportedAdvisory, boolean providerLibraryReadyAdvisory, Set availableAccelerators, String outputSha256, long elapsedMs) {
        VerificationState verificationState = VerificationState.UNVERIFIED;
        l_2.i("graphFile", graphFile);
        l_2.i("availableAccelerators", availableAccelerators);
        l_2.i("outputSha256", outputSha256);
        this.graphFile = graphFile;
        this.graphStage = graphStage;
        this.providerDeviceSupportedAdvisory = providerDeviceSupportedAdvisory;
        this.providerLibraryReadyAdvisory = providerLibraryReadyAdvisory;
        this.availableAccelerators = availableAccelerators;
        this.outputSha256 = outputSha256;
        this.elapsedMs = elapsedMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekGraphRunEvidence)) {
            return false;
        }
        MediaTekGraphRunEvidence mediaTekGraphRunEvidence = (MediaTekGraphRunEvidence) obj;
        return l_2.e(this.graphFile, mediaTekGraphRunEvidence.graphFile) && this.graphStage == mediaTekGraphRunEvidence.graphStage && this.providerDeviceSupportedAdvisory == mediaTekGraphRunEvidence.providerDeviceSupportedAdvisory && this.providerLibraryReadyAdvisory == mediaTekGraphRunEvidence.providerLibraryReadyAdvisory && l_2.e(this.availableAccelerators, mediaTekGraphRunEvidence.availableAccelerators) && l_2.e(this.outputSha256, mediaTekGraphRunEvidence.outputSha256) && this.elapsedMs == mediaTekGraphRunEvidence.elapsedMs;
    }

    public final int hashCode() {
        // Mixes graphFile and graphStage, then fixed constants, the two advisory flags, the
        // accelerator set, the digest and elapsedMs, in that order, and finally adds the hash of
        // UNVERIFIED. That state is constant, so the result stays consistent with equals.
        return (VerificationState.UNVERIFIED.hashCode() + HashUtils.mixLong(this.elapsedMs, HashUtils.mixString(Formatter.hashSet(this.availableAccelerators, HashUtils.mixFlag(HashUtils.mixFlag(HashUtils.mixFlag(HashUtils.mixFlag(((this.graphStage.hashCode() + (this.graphFile.hashCode() * 31)) * 31 + 77523) * 31, 31, true), 29791, true), 31, this.providerDeviceSupportedAdvisory), 31, this.providerLibraryReadyAdvisory), 31), 31, this.outputSha256), 31)) * 31 - 1733320351;
    }

    public final String toString() {
        VerificationState verificationState = VerificationState.UNVERIFIED;
        StringBuilder sb = new StringBuilder("MediaTekGraphRunEvidence(graphFile=");
        sb.append(this.graphFile);
        sb.append(", graphStage=");
        sb.append(this.graphStage);
        // These are literals, not fields, so every instance prints the same requested accelerator,
        // compiled and ran flags and null partition counts.
        sb.append(", requestedAccelerator=NPU, graphCompiled=true, graphRan=true, npuPartitions=null, cpuFallbackOps=null, providerDeviceSupportedAdvisory=");
        // The helper receives both flags and the two labels that follow them, so the next append
        // writes the accelerator set after the last label.
        StringBuilderUtils.appendBooleanPair(", providerLibraryReadyAdvisory=", ", availableAccelerators=", sb, this.providerDeviceSupportedAdvisory, this.providerLibraryReadyAdvisory);
        sb.append(this.availableAccelerators);
        sb.append(", outputSha256=");
        sb.append(this.outputSha256);
        sb.append(", elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(", state=");
        // The state is always UNVERIFIED. The closing message says the runtime exposes no
        // partition evidence, so the record does not show how much of the graph ran on the NPU.
        sb.append(verificationState);
        sb.append(", message=LiteRT NPU-targeted graph run returned; LiteRT 2.3 does not expose partition evidence.)");
        return sb.toString();
    }
}
