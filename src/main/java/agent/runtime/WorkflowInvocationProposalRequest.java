/*
 * Carries what one proposed tool invocation needs: the run and task, the tool name and its
 * arguments JSON, the call hash, the step index, the budget spent so far, and an optional provider
 * call id and step id. The constructor only applies the mask defaults, null-checks the required
 * values and assigns. equals, hashCode and toString all cover the same nine fields.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import agent.SpentBudget;
import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class WorkflowInvocationProposalRequest {

    public final AgentRun run;

    public final AgentTask task;

    public final String toolName;

    public final String argumentsJson;

    public final String callHash;

    public final int stepIndex;

    public final SpentBudget spent;

    public final String providerCallId;

    public final String stepId;

    /**
     * defaultsMask is read but not stored, and only bits 0x80 and 0x100 matter. A mask of 0x180
     * nulls both optional ids, 0x80 nulls only providerCallId, and any other bit changes nothing.
     */
    public WorkflowInvocationProposalRequest(AgentRun run, AgentTask task, String toolName, String argumentsJson, String callHash, int stepIndex, SpentBudget spent, String providerCallId, String stepId, int defaultsMask) {
        // Mask bits 0x80 and 0x100 default providerCallId and stepId to null.
        providerCallId = (defaultsMask & 128) != 0 ? null : providerCallId;
        stepId = (defaultsMask & 256) != 0 ? null : stepId;
        // Every reference field except providerCallId and stepId is required; stepIndex is an int
        // and needs no check.
        ee.l_2.i("run", run);
        ee.l_2.i("task", task);
        ee.l_2.i("toolName", toolName);
        ee.l_2.i("argumentsJson", argumentsJson);
        ee.l_2.i("callHash", callHash);
        ee.l_2.i("spent", spent);
        this.run = run;
        this.task = task;
        this.toolName = toolName;
        this.argumentsJson = argumentsJson;
        this.callHash = callHash;
        this.stepIndex = stepIndex;
        this.spent = spent;
        this.providerCallId = providerCallId;
        this.stepId = stepId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowInvocationProposalRequest)) {
            return false;
        }
        WorkflowInvocationProposalRequest other = (WorkflowInvocationProposalRequest) obj;
        return ee.l_2.e(this.run, other.run) && ee.l_2.e(this.task, other.task) && ee.l_2.e(this.toolName, other.toolName) && ee.l_2.e(this.argumentsJson, other.argumentsJson) && ee.l_2.e(this.callHash, other.callHash) && this.stepIndex == other.stepIndex && ee.l_2.e(this.spent, other.spent) && ee.l_2.e(this.providerCallId, other.providerCallId) && ee.l_2.e(this.stepId, other.stepId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so requests equal under equals
        // get the same hash; a null optional id contributes 0.
        int spentHash = (this.spent.hashCode() + ComposeUtilsKt.hashInt(this.stepIndex, HashUtils.hashString(HashUtils.hashString(HashUtils.hashString((this.task.hashCode() + (this.run.hashCode() * 31)) * 31, 31, this.toolName), 31, this.argumentsJson), 31, this.callHash), 31)) * 31;
        String callId = this.providerCallId;
        int callIdHash = (spentHash + (callId == null ? 0 : callId.hashCode())) * 31;
        String step = this.stepId;
        return callIdHash + (step != null ? step.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, optional ids included even when
        // null.
        StringBuilder sb = new StringBuilder("AgentInvocationProposalRequest(run=");
        sb.append(this.run);
        sb.append(", task=");
        sb.append(this.task);
        sb.append(", toolName=");
        StringBuilderUtils.appendPair(sb, this.toolName, ", argumentsJson=", this.argumentsJson, ", callHash=");
        ComposeUtilsKt.appendStringAndInt(sb, this.callHash, ", stepIndex=", this.stepIndex, ", spent=");
        sb.append(this.spent);
        sb.append(", providerCallId=");
        sb.append(this.providerCallId);
        sb.append(", stepId=");
        return MetadataUtils.appendTwo(sb, this.stepId, ")");
    }
}
