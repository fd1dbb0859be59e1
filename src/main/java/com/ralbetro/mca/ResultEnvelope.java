/*
 * Value object for one worker result: the request id, the worker's process id, the output path and
 * MIME type, execution metadata as JSON text and a list of OutputEnvelope entries. equals compares
 * all six fields, hashCode mixes the same six, and toString lists them in field order.
 */
package com.ralbetro.mca;

import app.hashing.HashUtils;
import ee.Intrinsics;
import app.chat3.ComposeUtilsKt;
import java.util.List;

public final class ResultEnvelope {
    public final String requestId;

    public final int workerPid;

    public final String outputPath;

    public final String mimeType;

    public final String executionMetadataJson;

    public final List<OutputEnvelope> outputs;

    /**
     * workerPid comes first in the parameter list although requestId is the first field, so
     * positional callers must follow the constructor's order.
     */
    public ResultEnvelope(int workerPid, String requestId, String outputPath, String mimeType, String executionMetadataJson, List outputs) {
        this.requestId = requestId;
        this.workerPid = workerPid;
        this.outputPath = outputPath;
        this.mimeType = mimeType;
        this.executionMetadataJson = executionMetadataJson;
        this.outputs = outputs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultEnvelope)) {
            return false;
        }
        ResultEnvelope resultEnvelope = (ResultEnvelope) other;

        if (!Intrinsics.e(this.requestId, resultEnvelope.requestId)) {
            return false;
        }

        if (workerPid != resultEnvelope.workerPid) {
            return false;
        }

        if (!Intrinsics.e(this.outputPath, resultEnvelope.outputPath)) {
            return false;
        }

        if (!Intrinsics.e(this.mimeType, resultEnvelope.mimeType)) {
            return false;
        }

        if (!Intrinsics.e(this.executionMetadataJson, resultEnvelope.executionMetadataJson)) {
            return false;
        }

        if (!Intrinsics.e(this.outputs, resultEnvelope.outputs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // requestId and outputs are dereferenced, so a null in either throws NullPointerException;
        // the chain starts from requestId.hashCode() * 31 combined with workerPid, then folds in
        // outputPath, mimeType and executionMetadataJson, and outputs.hashCode() is added last.
        int hash = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(ComposeUtilsKt.hashCombine(workerPid, requestId.hashCode() * 31, 31), 31, this.outputPath), 31, this.mimeType), 31, this.executionMetadataJson);
        return this.outputs.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ResultEnvelope(requestId=" + this.requestId + ", workerPid=" + this.workerPid + ", outputPath=" + this.outputPath + ", mimeType=" + this.mimeType + ", executionMetadataJson=" + this.executionMetadataJson + ", outputs=" + this.outputs + ")";
    }
}
