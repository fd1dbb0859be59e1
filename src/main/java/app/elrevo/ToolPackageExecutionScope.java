/*
 * Immutable identity of one tool-package execution: invocation, run, task and workspace ids plus a
 * run epoch and a policy version. The constructor enforces its rules, and equals, hashCode and
 * toString cover all six fields.
 */
package app.elrevo;

import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class ToolPackageExecutionScope {
    public final long policyVersion;
    public final long runEpoch;
    public final String invocationId;
    public final String runId;
    public final String taskId;
    public final String workspaceId;

    /**
     * The constructor takes runEpoch before policyVersion, the reverse of the field order, so
     * callers must pass them in this order. All fields are set first and then checked. The four
     * ids go through ah.q_2.J0 in the order invocationId, runId, taskId, workspaceId, and then
     * both longs must be greater than 0. The first failing check decides the message. For example,
     * with taskId flagged and runEpoch 0, the taskId message is thrown.
     */
    public ToolPackageExecutionScope(long runEpoch, long policyVersion, String invocationId, String runId, String taskId, String workspaceId) {
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("taskId", taskId);
        ee.l_2.i("workspaceId", workspaceId);
        this.invocationId = invocationId;
        this.runId = runId;
        this.runEpoch = runEpoch;
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        this.policyVersion = policyVersion;
        if (ah.q_2.J0(invocationId)) {
            throw new IllegalArgumentException("execution scope invocationId must not be blank");
        }
        if (ah.q_2.J0(runId)) {
            throw new IllegalArgumentException("execution scope runId must not be blank");
        }
        if (ah.q_2.J0(taskId)) {
            throw new IllegalArgumentException("execution scope taskId must not be blank");
        }
        if (ah.q_2.J0(workspaceId)) {
            throw new IllegalArgumentException("execution scope workspaceId must not be blank");
        }
        if (runEpoch <= 0) {
            throw new IllegalArgumentException("execution scope runEpoch must be positive");
        }
        if (policyVersion <= 0) {
            throw new IllegalArgumentException("execution scope policyVersion must be positive");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackageExecutionScope)) {
            return false;
        }
        ToolPackageExecutionScope toolPackageExecutionScope = (ToolPackageExecutionScope) obj;
        if (!ee.l_2.e(this.invocationId, toolPackageExecutionScope.invocationId)) {
            return false;
        }
        if (!ee.l_2.e(this.runId, toolPackageExecutionScope.runId)) {
            return false;
        }
        if (this.runEpoch != toolPackageExecutionScope.runEpoch) {
            return false;
        }
        if (!ee.l_2.e(this.taskId, toolPackageExecutionScope.taskId)) {
            return false;
        }
        if (!ee.l_2.e(this.workspaceId, toolPackageExecutionScope.workspaceId)) {
            return false;
        }
        // policyVersion is compared last, so scopes that match in everything else but differ in
        // policy version are unequal.
        return this.policyVersion == toolPackageExecutionScope.policyVersion;
    }

    @Override
    public final int hashCode() {
        // Mixes invocationId, runId, runEpoch, taskId and workspaceId in that order with
        // multiplier 31, then adds Long.hashCode(policyVersion) without a further multiply.
        return Long.hashCode(this.policyVersion) + HashUtils.mixString(HashUtils.mixString(HashUtils.mixLong(this.runEpoch, HashUtils.mixString(this.invocationId.hashCode() * 31, 31, this.runId), 31), 31, this.taskId), 31, this.workspaceId);
    }

    @Override
    public final String toString() {
        // Output order is invocationId, runId, runEpoch, taskId, workspaceId, policyVersion,
        // matching the hash order.
        StringBuilder builder = HashUtils.startBuilder("ToolPackageExecutionScope(invocationId=", this.invocationId, ", runId=", this.runId, ", runEpoch=");
        ComposeUtilsKt.appendLongThenField(this.runEpoch, ", taskId=", this.taskId, builder);
        HashUtils.appendPair(builder, ", workspaceId=", this.workspaceId, ", policyVersion=");
        return HashUtils.finishWithLong(this.policyVersion, ")", builder);
    }
}
