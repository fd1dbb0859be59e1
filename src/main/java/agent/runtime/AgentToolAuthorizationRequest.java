/*
 * Bundles what authorizing one tool invocation needs: the run and task, the invocation and
 * approval ids, and the current time in milliseconds. The constructor throws on a rejected id or a
 * negative time. Run and task only go through l_2.i.
 */
package agent.runtime;

import agent.AgentRun;
import agent.AgentTask;
import agent.AgentValidation;
import ee.l_2;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentToolAuthorizationRequest {
    public final AgentRun run;
    public final AgentTask task;
    public final String invocationId;
    public final String approvalId;
    public final long nowMillis;

    public AgentToolAuthorizationRequest(AgentRun run, AgentTask task, String invocationId, String approvalId, long nowMillis) {
        l_2.i("run", run);
        l_2.i("task", task);
        l_2.i("invocationId", invocationId);
        l_2.i("approvalId", approvalId);
        this.run = run;
        this.task = task;
        this.invocationId = invocationId;
        this.approvalId = approvalId;
        this.nowMillis = nowMillis;
        // Both ids go through AgentValidation.validateId after the fields are set; a failure
        // throws, so the partly built object never escapes.
        AgentValidation.validateId(invocationId, "invocationId");
        AgentValidation.validateId(approvalId, "approvalId");
        // Zero passes; only values below zero, such as -1, are rejected.
        if (nowMillis < 0) {
            throw new IllegalArgumentException("nowMillis must not be negative".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolAuthorizationRequest)) {
            return false;
        }
        AgentToolAuthorizationRequest agentToolAuthorizationRequest = (AgentToolAuthorizationRequest) obj;
        return l_2.e(this.run, agentToolAuthorizationRequest.run) && l_2.e(this.task, agentToolAuthorizationRequest.task) && l_2.e(this.invocationId, agentToolAuthorizationRequest.invocationId) && l_2.e(this.approvalId, agentToolAuthorizationRequest.approvalId) && this.nowMillis == agentToolAuthorizationRequest.nowMillis;
    }

    public final int hashCode() {
        // The time's hash is added after the other terms without a multiply, and run and task are
        // dereferenced directly.
        return Long.hashCode(this.nowMillis) + HashUtils.combineHash(HashUtils.combineHash((this.task.hashCode() + (this.run.hashCode() * 31)) * 31, 31, this.invocationId), 31, this.approvalId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentToolAuthorizationRequest(run=");
        sb.append(this.run);
        sb.append(", task=");
        sb.append(this.task);
        sb.append(", invocationId=");
        // Appends the invocation id, the approval id and the labels between them, ending after
        // "nowMillis=" so the time and closing parenthesis follow.
        StringBuilderUtils.appendFields(sb, this.invocationId, ", approvalId=", this.approvalId, ", nowMillis=");
        return HashUtils.appendLongAndClose(this.nowMillis, ")", sb);
    }
}
