/*
 * Value describing a failure in an SDXL image phase: the request id, the phase, the worker process
 * id, an error code and a message. Equality covers all five fields, with phase compared by
 * reference.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import util.HashUtils;

public final class SdxlImagePhaseError {
    public final String requestId;
    public final SdxlImagePhase phase;
    public final int workerPid;
    public final String code;
    public final String message;

    /**
     * Nothing is null-checked here, but hashCode calls hashCode on requestId, phase and message
     * directly, so those three must be non-null before the object is hashed.
     */
    public SdxlImagePhaseError(String requestId, SdxlImagePhase phase, int workerPid, String code, String message) {
        this.requestId = requestId;
        this.phase = phase;
        this.workerPid = workerPid;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdxlImagePhaseError)) {
            return false;
        }
        SdxlImagePhaseError other = (SdxlImagePhaseError) o;
                if (!runtime.Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (workerPid != other.workerPid) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(code, other.code)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = requestId.hashCode() * 31;
        int h1 = (phase.hashCode() + h) * 31;
        // workerPid and code are folded in through helpers with multiplier 31, then message's hash
        // is added last without a multiplier.
        int codeHash = HashUtils.combineHash(ComposeUtilsKt.hashCombine(workerPid, h1, 31), 31, this.code);
        return message.hashCode() + codeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SdxlImagePhaseError(requestId=");
        builder.append(requestId);
        builder.append(", phase=");
        builder.append(phase);
        builder.append(", workerPid=");
        // Labels and values are passed in alternation and must stay in this order for the output
        // to read correctly.
        ComposeUtilsKt.appendInt(builder, workerPid, ", code=", code, ", message=");
        return MetadataUtils.appendTwo(builder, message, ")");
    }
}
