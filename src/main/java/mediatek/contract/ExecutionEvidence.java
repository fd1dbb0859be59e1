/*
 * Record of a run's evidence: the set of stages and an output digest, paired with a verification
 * state that is fixed to unverified. isVerified, hashCode and toString all treat state and several
 * other reported values as constants, so only stages and outputSha256 vary between instances.
 */
package mediatek.contract;

import java.util.Set;

public final class ExecutionEvidence {
    public final Set stages;
    public final String outputSha256;
/**
 * The parameter order is digest first, then stages, which is the reverse of the field order, so
 * positional call sites must match this signature.
 */
public ExecutionEvidence(String outputSha256, Set stages) {
        VerificationState state = VerificationState.UNVERIFIED;
        this.stages = stages;
        this.outputSha256 = outputSha256;
    }
    /**
     * Returns false for every instance. No field is read.
     */
    public final boolean isVerified() {
        VerificationState state = VerificationState.UNVERIFIED;
        VerificationState state1 = VerificationState.UNVERIFIED;
        // The evidence state is always UNVERIFIED.
        return false;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecutionEvidence)) return false;
        ExecutionEvidence that = (ExecutionEvidence) other;
        VerificationState state = VerificationState.UNVERIFIED;
        // stages is dereferenced here and must be non-null. outputSha256 may be null and matches
        // only another null.
        if (!this.stages.equals(that.stages)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.outputSha256, that.outputSha256)) return false;
        return true;
    }
    @Override public final int hashCode() {
        // The constant components contribute fixed terms.
        int __result = (VerificationState.UNVERIFIED.hashCode() * 31 - 95488484) * 28629151;
        // A shared helper folds stages into the running hash with multiplier 31. The surrounding
        // lines add fixed terms for the constant values, and the result varies only with stages
        // and outputSha256.
        __result = app.tasks.Formatter.hashWithSet(this.stages, __result, 31);
        __result = ((Boolean.hashCode(true) + __result) * 31 - 879258763) * 31;
        __result = (__result + (this.outputSha256 == null ? 0 : this.outputSha256.hashCode())) * 31 - 1221845279;
        return __result;
    }
    @Override public final String toString() {
        VerificationState state = VerificationState.UNVERIFIED;
        java.lang.StringBuilder builder = new java.lang.StringBuilder("MediaTekExecutionEvidence(state=");
        builder.append(state);
        // Everything in this literal is fixed text. Two instances therefore print differently only
        // in stages and outputSha256.
        builder.append(", requestedRuntime=MEDIATEK_NEURON, actualDelegate=null, actualRuntimeVersion=null, npuPartitions=null, cpuFallbackOps=null, stages=");
        builder.append(this.stages);
        builder.append(", semanticGeneration=true, outputMime=image/png, outputSha256=");
        return app.metadata.MetadataUtils.appendTwo(builder, this.outputSha256, ", message=Complete Anima pipeline returned a PNG; LiteRT does not expose NPU partition evidence.)");
    }
}
