/*
 * Immutable description of one run attempt: run, attempt and request ids, a snapshot JSON, a
 * backend name and an execution JSON. equals compares all six strings. VideoWorkerStub.submitTask
 * builds one per accepted submit, and AttemptReporter reads its attemptId and executionJson.
 */
package app.video2;

import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.runtime3.StringFormatter;

public final class RunAttempt {
    public final String attemptId;
    public final String backend;
    public final String executionJson;
    public final String requestId;
    public final String runId;
    public final String snapshotJson;

    /**
     * VideoWorkerStub fills it as (runId, attemptId, requestId, prompt, modelId, payload or "").
     * So prompt lands in snapshotJson, modelId in backend, and a missing payload becomes an empty
     * executionJson.
     */
    public RunAttempt(String runId, String attemptId, String requestId, String snapshotJson, String backend, String executionJson) {
        ee.l_2.i("runId", runId);
        ee.l_2.i("attemptId", attemptId);
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("snapshotJson", snapshotJson);
        ee.l_2.i("backend", backend);
        this.runId = runId;
        this.attemptId = attemptId;
        this.requestId = requestId;
        this.snapshotJson = snapshotJson;
        this.backend = backend;
        this.executionJson = executionJson;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunAttempt)) {
            return false;
        }
        RunAttempt runAttempt = (RunAttempt) obj;
        if (ee.l_2.e(this.runId, runAttempt.runId) && ee.l_2.e(this.attemptId, runAttempt.attemptId) && ee.l_2.e(this.requestId, runAttempt.requestId) && ee.l_2.e(this.snapshotJson, runAttempt.snapshotJson) && ee.l_2.e(this.backend, runAttempt.backend) && ee.l_2.e(this.executionJson, runAttempt.executionJson)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This covers the same six fields as equals, so equal attempts hash alike.
        return this.executionJson.hashCode() + HashUtils.d(HashUtils.d(HashUtils.d(HashUtils.d(this.runId.hashCode() * 31, 31, this.attemptId), 31, this.requestId), 31, this.snapshotJson), 31, this.backend);
    }

    public final String toString() {
        StringBuilder v = HashUtils.v("Attempt(runId=", this.runId, ", attemptId=", this.attemptId, ", requestId=");
        StringBuilderUtils.t(v, this.requestId, ", snapshotJson=", this.snapshotJson, ", backend=");
        return StringFormatter.n(v, this.backend, ", executionJson=", this.executionJson, ")");
    }
}
