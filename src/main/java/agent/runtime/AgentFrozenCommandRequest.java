/*
 * Holds one tool call frozen for execution as an immutable value: the run and task, the step and
 * invocation ids, a call ordinal, the tool descriptor, the normalized argument JSON with its hash,
 * a call hash, an optional provider call id and a typed scope. Equality, hashing and the text form
 * all cover the eleven fields. Two requests therefore match only when every field matches, down to
 * the provider call id and scope.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import agent.ToolDescriptor;
import agent.Scope;
import app.chat3.ComposeUtilsKt;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentFrozenCommandRequest {
    public final AgentRun run;
    public final AgentTask task;
    public final String stepId;
    public final String invocationId;
    /**
     * Compared with == in equals and mixed into the hash as a plain int, so the same step and
     * invocation with another ordinal is a different request.
     */
    public final int callOrdinal;
    public final ToolDescriptor descriptor;
    public final String normalizedArgumentsJson;
    public final String argumentsHash;
    public final String callHash;
    /**
     * May be null: hashCode adds 0 for it instead of calling hashCode, and equals still compares
     * it.
     */
    public final String providerCallId;
    /**
     * May be null too; it is the last hash term, added without a further multiply by 31.
     */
    public final Scope typedScope;

    /**
     * Only run, task, stepId, invocationId, descriptor and callHash go through l_2.i. The argument
     * fields, providerCallId and typedScope get no check, and no id or hash format is validated
     * here.
     */
    public AgentFrozenCommandRequest(AgentRun run, AgentTask task, String stepId, String invocationId, int callOrdinal, ToolDescriptor descriptor, String normalizedArgumentsJson, String argumentsHash, String callHash, String providerCallId, Scope typedScope) {
        l_2.i("run", run);
        l_2.i("task", task);
        l_2.i("stepId", stepId);
        l_2.i("invocationId", invocationId);
        l_2.i("descriptor", descriptor);
        l_2.i("callHash", callHash);
        this.run = run;
        this.task = task;
        this.stepId = stepId;
        this.invocationId = invocationId;
        this.callOrdinal = callOrdinal;
        this.descriptor = descriptor;
        this.normalizedArgumentsJson = normalizedArgumentsJson;
        this.argumentsHash = argumentsHash;
        this.callHash = callHash;
        this.providerCallId = providerCallId;
        this.typedScope = typedScope;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentFrozenCommandRequest)) {
            return false;
        }
        AgentFrozenCommandRequest agentFrozenCommandRequest = (AgentFrozenCommandRequest) obj;
        return l_2.e(this.run, agentFrozenCommandRequest.run) && l_2.e(this.task, agentFrozenCommandRequest.task) && l_2.e(this.stepId, agentFrozenCommandRequest.stepId) && l_2.e(this.invocationId, agentFrozenCommandRequest.invocationId) && this.callOrdinal == agentFrozenCommandRequest.callOrdinal && l_2.e(this.descriptor, agentFrozenCommandRequest.descriptor) && l_2.e(this.normalizedArgumentsJson, agentFrozenCommandRequest.normalizedArgumentsJson) && l_2.e(this.argumentsHash, agentFrozenCommandRequest.argumentsHash) && l_2.e(this.callHash, agentFrozenCommandRequest.callHash) && l_2.e(this.providerCallId, agentFrozenCommandRequest.providerCallId) && l_2.e(this.typedScope, agentFrozenCommandRequest.typedScope);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 at each step.
        // Run, task and descriptor are dereferenced directly here.
        int d = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash((this.descriptor.hashCode() + ComposeUtilsKt.hashCombine(this.callOrdinal, HashUtils.combineHash(HashUtils.combineHash((this.task.hashCode() + (this.run.hashCode() * 31)) * 31, 31, this.stepId), 31, this.invocationId), 31)) * 31, 31, this.normalizedArgumentsJson), 31, this.argumentsHash), 31, this.callHash);
        String providerCallId = this.providerCallId;
        int hashCode = (d + (providerCallId == null ? 0 : providerCallId.hashCode())) * 31;
        Scope typedScope = this.typedScope;
        return hashCode + (typedScope != null ? typedScope.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentFrozenCommandRequest(run=");
        sb.append(this.run);
        sb.append(", task=");
        sb.append(this.task);
        sb.append(", stepId=");
        sb.append(this.stepId);
        sb.append(", invocationId=");
        sb.append(this.invocationId);
        sb.append(", callOrdinal=");
        sb.append(this.callOrdinal);
        sb.append(", descriptor=");
        sb.append(this.descriptor);
        sb.append(", normalizedArgumentsJson=");
        sb.append(this.normalizedArgumentsJson);
        sb.append(", argumentsHash=");
        sb.append(this.argumentsHash);
        sb.append(", callHash=");
        // Appends the call hash, the provider call id and the labels around them, leaving the
        // builder just after "typedScope=" for the next append.
        StringBuilderUtils.appendFields(sb, this.callHash, ", providerCallId=", this.providerCallId, ", typedScope=");
        sb.append(this.typedScope);
        sb.append(")");
        return sb.toString();
    }
}
