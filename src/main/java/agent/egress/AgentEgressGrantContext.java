/*
 * Immutable value pairing a task id, a policy version and a network policy, with equality, hashing
 * and text built from all three. The constructor hands taskId and networkPolicy, each with its
 * field name, to ee.l_2.i before storing them; policyVersion is a primitive and is stored as
 * given.
 */
package agent.egress;

import agent.NetworkPolicy;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;

final public class AgentEgressGrantContext {
    public final NetworkPolicy networkPolicy;
    public final long policyVersion;
    public final String taskId;

    public AgentEgressGrantContext(long j, String str, NetworkPolicy networkPolicy) {
        ee.l_2.i("taskId", str);
        ee.l_2.i("networkPolicy", networkPolicy);
        this.taskId = str;
        this.policyVersion = j;
        this.networkPolicy = networkPolicy;
    }

    @Override
    final public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgentEgressGrantContext)) {
                return false;
            }
            AgentEgressGrantContext agentEgressGrantContext = (AgentEgressGrantContext) obj;
            // taskId goes through ee.l_2.e, but networkPolicy is compared with !=, so two contexts
            // match only when they hold the very same policy instance.
            if (!ee.l_2.e(this.taskId, agentEgressGrantContext.taskId) || this.policyVersion != agentEgressGrantContext.policyVersion || this.networkPolicy != agentEgressGrantContext.networkPolicy) {
                return false;
            }
        }
        return true;
    }

    @Override
    final public int hashCode() {
        // Starts from taskId, mixes in policyVersion through HashUtils.mixLongHash, then adds the
        // policy's hash, covering the same three fields equals compares.
        int j = HashUtils.mixLongHash(this.policyVersion, (this.taskId.hashCode() * 31) + 0, 31);
        return this.networkPolicy.hashCode() + j;
    }

    @Override
    final public String toString() {
        // The helper gets the class prefix, taskId, the policyVersion label and the version;
        // networkPolicy and the closing parenthesis are appended after it.
        StringBuilder newStringBuilderWith = ComposeUtilsKt.newStringBuilderWith(this.policyVersion, "AgentEgressGrantContext(taskId=", this.taskId, ", policyVersion=");
        newStringBuilderWith.append(", networkPolicy=");
        newStringBuilderWith.append(this.networkPolicy);
        newStringBuilderWith.append(")");
        return newStringBuilderWith.toString();
    }
}
