/*
 * Immutable record of one progress report from a worker, holding a request id, operation, stage,
 * optional percentage and state, with equality, hashing and printing over all five fields.
 */
package com.ralbetro.mca;

public final class WorkerProgress {
    public final String requestId;
    public final String operation;
    public final String stage;
    public final Integer progressPercent;
    public final String state;

    public WorkerProgress(String requestId, String operation, String stage, Integer progressPercent, String state) {
        this.requestId = requestId;
        this.operation = operation;
        this.stage = stage;
        this.progressPercent = progressPercent;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkerProgress)) return false;
        WorkerProgress that = (WorkerProgress) other;
        return ee.l_2.e(requestId, that.requestId)
                && ee.l_2.e(operation, that.operation)
                && ee.l_2.e(stage, that.stage)
                && ee.l_2.e(progressPercent, that.progressPercent)
                && ee.l_2.e(state, that.state);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so records that equals treats
        // as equal get the same hash.
        int result = requestId.hashCode();
        result = result * 31 + operation.hashCode();
        result = result * 31 + stage.hashCode();
        // progressPercent is the only field hashCode null-checks; a null percentage contributes 0
        // while the other fields are hashed directly.
        result = result * 31 + (progressPercent == null ? 0 : progressPercent.hashCode());
        result = result * 31 + state.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "QwenImage21WorkerProgress(requestId=" + requestId
                + ", operation=" + operation
                + ", stage=" + stage
                + ", progressPercent=" + progressPercent
                + ", state=" + state + ")";
    }
}
