/*
 * Workspace error for the UI: a code and a message, both passed to ee.l_2.i, and a flag marking
 * the error retryable. Two errors are equal only when all three values match.
 */
package app.agent4;

import util.HashUtils;

public final class AgentWorkspaceErrorUi {

    public final String code;

    public final String message;

    public final boolean retryable;

    public AgentWorkspaceErrorUi(String str, String str2, boolean z) {
        ee.l_2.i("code", str);
        ee.l_2.i("message", str2);
        this.code = str;
        this.message = str2;
        this.retryable = z;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentWorkspaceErrorUi)) {
            return false;
        }
        AgentWorkspaceErrorUi agentWorkspaceErrorUi = (AgentWorkspaceErrorUi) obj;
        if (!ee.l_2.e(this.code, agentWorkspaceErrorUi.code)) {
            return false;
        }
        if (!ee.l_2.e(this.message, agentWorkspaceErrorUi.message)) {
            return false;
        }
        if (this.retryable != agentWorkspaceErrorUi.retryable) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // code times 31 seeds the fold, message is mixed in with 31, and
        // Boolean.hashCode(retryable) is added last, so flipping retryable alone changes the hash.
        return Boolean.hashCode(this.retryable) + HashUtils.hashWithString(this.code.hashCode() * 31, 31, this.message);
    }


    @Override
    public final String toString() {
        StringBuilder sbV = HashUtils.builderOf("AgentWorkspaceErrorUi(code=", this.code, ", message=", this.message, ", retryable=");
        sbV.append(this.retryable);
        sbV.append(")");
        return sbV.toString();
    }
}
