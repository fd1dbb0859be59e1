/*
 * Record of one native image run whose constructor does all the checking: an instance exists only
 * if its ids, its positive counters and its output fields fit the rules of its VerificationScope.
 * GRAPH_SMOKE runs carry no parameters or output, other scopes must carry both, and
 * FULL_IMAGE_REGRESSION also fixes the entry point, the image size and the step count. equals,
 * hashCode and toString cover all twelve fields.
 */
package com.ralbetro.mca;

import checks.ParamChecks;
import common.ImageGenerationRequest;
import hashing.HashMixer;
import java.util.List;
import text.TextChecks;

public final class QnnImageExecutionEvidence {

    public final VerificationScope level;
    public final EntryPoint entryPoint;

    public final String requestId;
    public final String attemptId;

    public final String nativeRequestId;

    public final long nativeGenerationSequence;
    public final long nativeStartedAtMonotonicMs;


    public final long recordedAtEpochMs;
    /**
     * Null exactly when level is GRAPH_SMOKE, as the constructor enforces.
     */
    public final ImageRunParameters parameters;

    public final String outputSha256;
    /**
     * Boxed so that GRAPH_SMOKE runs can leave it null; every other scope needs a value of at
     * least 1.
     */
    public final Long outputBytes;
    /**
     * Must be true for every scope except GRAPH_SMOKE, and false for GRAPH_SMOKE.
     */
    public final boolean outputAtomicCommit;

    public QnnImageExecutionEvidence(VerificationScope verificationScope, EntryPoint entryPoint, String requestId, String attemptId, String nativeRequestId, long nativeGenerationSequence, long nativeStartedAtMonotonicMs, long recordedAtEpochMs, ImageRunParameters imageRunParameters, String outputSha256, Long outputBytes, boolean outputAtomicCommit) {
        // The fields are assigned before the checks below, but any failed rule throws, so no
        // instance is returned. Every rule failure uses the same message, so the exception does
        // not say which rule broke.
        ParamChecks.checkParam("level", verificationScope);
        ParamChecks.checkParam("entryPoint", entryPoint);
        ParamChecks.checkParam("requestId", requestId);
        ParamChecks.checkParam("attemptId", attemptId);
        this.level = verificationScope;
        this.entryPoint = entryPoint;
        this.requestId = requestId;
        this.attemptId = attemptId;
        this.nativeRequestId = nativeRequestId;
        this.nativeGenerationSequence = nativeGenerationSequence;
        this.nativeStartedAtMonotonicMs = nativeStartedAtMonotonicMs;
        this.recordedAtEpochMs = recordedAtEpochMs;
        this.parameters = imageRunParameters;
        this.outputSha256 = outputSha256;
        this.outputBytes = outputBytes;
        this.outputAtomicCommit = outputAtomicCommit;
        if (verificationScope == VerificationScope.LEGACY_UNSCOPED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each of the three ids must be non-blank and at most 256 characters, so a 257-character
        // attemptId fails here.
        List ids = ImageGenerationRequest.listOfElements(new String[]{requestId, attemptId, nativeRequestId});
        for (String id : (List<String>) ids) {
            if (TextChecks.isBlank(id) || id.length() > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // All three counters must be at least 1, so a recordedAtEpochMs of 0 fails; no ordering
        // among them is checked.
        if (nativeGenerationSequence <= 0 || nativeStartedAtMonotonicMs <= 0 || recordedAtEpochMs <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only graph smoke runs may lack parameters and a committed output.
        if (verificationScope != VerificationScope.GRAPH_SMOKE) {
            // A run outside GRAPH_SMOKE needs parameters, an outputSha256 that
            // EvidenceDigestKt.EMPTY matches, outputBytes of at least 1 and an atomic commit; for
            // example, outputBytes of 0 fails.
            if (imageRunParameters == null || outputSha256 == null || !EvidenceDigestKt.EMPTY.matches(outputSha256) || outputBytes == null || outputBytes.longValue() <= 0 || !outputAtomicCommit) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (imageRunParameters != null || outputSha256 != null || outputBytes != null || outputAtomicCommit) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Full regressions add to the rules above: the entry point must not be DIAGNOSTIC, and the
        // run must be 512 × 512 at 20 steps, so 768 × 512 or 30 steps fails.
        if (verificationScope == VerificationScope.FULL_IMAGE_REGRESSION) {
            if (entryPoint == EntryPoint.DIAGNOSTIC) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ImageRunParameters parameters = this.parameters;
            if (parameters == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (parameters.width != 512 || parameters.height != 512 || parameters.steps != 20) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnnImageExecutionEvidence)) {
            return false;
        }
        QnnImageExecutionEvidence nativeOnDeviceEngine_QnnImageExecutionEvidence = (QnnImageExecutionEvidence) other;
        // Enums are compared by identity and the other references through ParamChecks.areEqual;
        // every field takes part.
        return this.level == nativeOnDeviceEngine_QnnImageExecutionEvidence.level && this.entryPoint == nativeOnDeviceEngine_QnnImageExecutionEvidence.entryPoint && ParamChecks.areEqual(this.requestId, nativeOnDeviceEngine_QnnImageExecutionEvidence.requestId) && ParamChecks.areEqual(this.attemptId, nativeOnDeviceEngine_QnnImageExecutionEvidence.attemptId) && ParamChecks.areEqual(this.nativeRequestId, nativeOnDeviceEngine_QnnImageExecutionEvidence.nativeRequestId) && this.nativeGenerationSequence == nativeOnDeviceEngine_QnnImageExecutionEvidence.nativeGenerationSequence && this.nativeStartedAtMonotonicMs == nativeOnDeviceEngine_QnnImageExecutionEvidence.nativeStartedAtMonotonicMs && this.recordedAtEpochMs == nativeOnDeviceEngine_QnnImageExecutionEvidence.recordedAtEpochMs && ParamChecks.areEqual(this.parameters, nativeOnDeviceEngine_QnnImageExecutionEvidence.parameters) && ParamChecks.areEqual(this.outputSha256, nativeOnDeviceEngine_QnnImageExecutionEvidence.outputSha256) && ParamChecks.areEqual(this.outputBytes, nativeOnDeviceEngine_QnnImageExecutionEvidence.outputBytes) && this.outputAtomicCommit == nativeOnDeviceEngine_QnnImageExecutionEvidence.outputAtomicCommit;
    }

    @Override
    public final int hashCode() {
        // Seeds from level and entryPoint, both non-null because the constructor checks them, then
        // folds in the ids and counters. The nullable output fields add 0 when null, and
        // outputAtomicCommit is added last.
        int hash = HashMixer.mixString(HashMixer.mixString(HashMixer.mixString((this.entryPoint.hashCode() + this.level.hashCode() * 31) * 31, 31, this.requestId), 31, this.attemptId), 31, this.nativeRequestId);
        hash = HashMixer.mixLong(this.nativeGenerationSequence, hash, 31);
        hash = HashMixer.mixLong(this.nativeStartedAtMonotonicMs, hash, 31);
        hash = HashMixer.mixLong(this.recordedAtEpochMs, hash, 31);
        hash = (hash + (this.parameters == null ? 0 : this.parameters.hashCode())) * 31;
        String sha256 = this.outputSha256;
        hash = (hash + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        Long bytes = this.outputBytes;
        return Boolean.hashCode(this.outputAtomicCommit) + ((hash + (bytes != null ? bytes.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QnnImageExecutionEvidence(level=");
        sb.append(this.level);
        sb.append(", entryPoint=");
        sb.append(this.entryPoint);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", attemptId=");
        sb.append(this.attemptId);
        sb.append(", nativeRequestId=");
        sb.append(this.nativeRequestId);
        sb.append(", nativeGenerationSequence=");
        sb.append(this.nativeGenerationSequence);
        sb.append(", nativeStartedAtMonotonicMs=");
        sb.append(this.nativeStartedAtMonotonicMs);
        sb.append(", recordedAtEpochMs=");
        sb.append(this.recordedAtEpochMs);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", outputSha256=");
        sb.append(this.outputSha256);
        sb.append(", outputBytes=");
        sb.append(this.outputBytes);
        sb.append(", outputAtomicCommit=");
        sb.append(this.outputAtomicCommit);
        sb.append(")");
        return sb.toString();
    }
}
