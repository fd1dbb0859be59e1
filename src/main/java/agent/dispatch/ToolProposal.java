/*
 * Immutable description of one proposed tool call. Its constructor checks the ids, tool fields,
 * hashes and times. It can derive a stable invocation id from runId and stepId alone. There is no
 * call ordinal field: the digest input, toString and hashCode all use a fixed 0 in its place.
 */
package agent.dispatch;

import abi.AbiSets;
import agent.AgentValidation;
import app.localapi.Utils;
import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/**
 * A proposed tool call for one step of a run.
 *
 * <p>{@link #deriveInvocationId()} builds an id from the run and step: {@code inv-} followed by
 * the first 48 characters of a digest of both.
 */
public final class ToolProposal {
    public final String invocationId;
    public final String runId;
    public final String taskId;
    public final String stepId;
    public final int stepIndex;
    public final String toolKey;
    public final String toolVersion;
    public final String schemaHash;
    public final String argumentsHash;
    public final long proposedAtMillis;

    /**
     * Note the argument order: stepIndex and proposedAtMillis come first, before the eight
     * strings. The four ids are validated first, and a negative stepIndex then throws before the
     * tool fields and hashes are checked.
     */
    public ToolProposal(int stepIndex, long proposedAtMillis, String invocationId, String runId, String taskId, String stepId, String toolKey, String toolVersion, String schemaHash, String argumentsHash) {
        ee.l_2.i("runId", runId);
        ee.l_2.i("taskId", taskId);
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("toolVersion", toolVersion);
        ee.l_2.i("schemaHash", schemaHash);
        this.invocationId = invocationId;
        this.runId = runId;
        this.taskId = taskId;
        this.stepId = stepId;
        this.stepIndex = stepIndex;
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.schemaHash = schemaHash;
        this.argumentsHash = argumentsHash;
        this.proposedAtMillis = proposedAtMillis;
        AgentValidation.validateId(invocationId, "invocationId");
        AgentValidation.validateId(runId, "runId");
        AgentValidation.validateId(taskId, "taskId");
        AgentValidation.validateId(stepId, "stepId");
        // On this path, toolKey, toolVersion, schemaHash and argumentsHash are validated and
        // proposedAtMillis must be zero or more, so 0 itself is accepted.
        if (stepIndex >= 0) {
            AgentValidation.validateField(toolKey, "toolKey");
            AgentValidation.validateField(toolVersion, "toolVersion");
            AgentValidation.validateField(schemaHash, "schemaHash");
            AgentValidation.validateField(argumentsHash, "argumentsHash");
            if (proposedAtMillis < 0) {
                throw new IllegalArgumentException("proposedAtMillis must not be negative".toString());
            }
            return;
        }
        throw new IllegalArgumentException("stepIndex must not be negative".toString());
    }

    /**
     * Ignores the stored invocationId and every tool field. The digest input is runId, then
     * stepId, then the fixed ordinal 0, joined by a bar: runId r1 and stepId s2 give the text
     * r1|s2|0. Two proposals for the same run and step therefore get the same id.
     */
    public final String deriveInvocationId() {
        String str = this.runId;
        ee.l_2.i("runId", str);
        return "inv-".concat(ah.q_2.j1(48, AbiSets.digest(str + "|" + this.stepId + "|0")));
    }

    /**
     * Compares all ten fields: invocationId, stepId and argumentsHash with equals directly, and
     * the rest through ee.l_2.e.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolProposal)) {
            return false;
        }
        ToolProposal agentToolProposal = (ToolProposal) obj;
        if (!this.invocationId.equals(agentToolProposal.invocationId) || !ee.l_2.e(this.runId, agentToolProposal.runId) || !ee.l_2.e(this.taskId, agentToolProposal.taskId) || !this.stepId.equals(agentToolProposal.stepId) || this.stepIndex != agentToolProposal.stepIndex || !ee.l_2.e(this.toolKey, agentToolProposal.toolKey) || !ee.l_2.e(this.toolVersion, agentToolProposal.toolVersion) || !ee.l_2.e(this.schemaHash, agentToolProposal.schemaHash) || !this.argumentsHash.equals(agentToolProposal.argumentsHash) || this.proposedAtMillis != agentToolProposal.proposedAtMillis) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. It inserts hashCombine of 0 after
     * stepIndex, where toString prints callOrdinal=0, and adds the hash of proposedAtMillis last.
     */
    public final int hashCode() {
        return Long.hashCode(this.proposedAtMillis) + HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(ComposeUtilsKt.hashCombine(0, ComposeUtilsKt.hashCombine(this.stepIndex, HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.invocationId.hashCode() * 31, 31, this.runId), 31, this.taskId), 31, this.stepId), 31), 31), 31, this.toolKey), 31, this.toolVersion), 31, this.schemaHash), 31, this.argumentsHash);
    }

    public final String toString() {
        StringBuilder v = HashUtils.newBuilder("AgentToolProposal(invocationId=", this.invocationId, ", runId=", this.runId, ", taskId=");
        StringBuilderUtils.appendStrings(v, this.taskId, ", stepId=", this.stepId, ", stepIndex=");
        ComposeUtilsKt.appendInt(v, this.stepIndex, ", callOrdinal=0, toolKey=", this.toolKey, ", toolVersion=");
        StringBuilderUtils.appendStrings(v, this.toolVersion, ", schemaHash=", this.schemaHash, ", argumentsHash=");
        Utils.appendLong(this.proposedAtMillis, this.argumentsHash, ", proposedAtMillis=", v);
        v.append(")");
        return v.toString();
    }
}
