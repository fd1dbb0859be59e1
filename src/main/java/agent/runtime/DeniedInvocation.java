/*
 * Model stage for a tool invocation the user denied, holding its invocation id, call hash and tool
 * key. The status, message and error code are not fields: they appear only as fixed text and
 * constants in toString and hashCode.
 */
package agent.runtime;

public final class DeniedInvocation implements ModelStage {
    public final String invocationId;
    public final String callHash;
    public final String toolKey;

    public DeniedInvocation(final String invocationId,
                        final String callHash,
                        final String toolKey) {
        agent.AgentToolStatus status = agent.AgentToolStatus.SUCCEEDED;
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("callHash", callHash);
        ee.l_2.i("toolKey", toolKey);
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.toolKey = toolKey;
    }

    public final String getCallHash() {
        return this.callHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeniedInvocation)) {
            return false;
        } else {
            DeniedInvocation that = (DeniedInvocation) other;
            // Equality looks only at the three strings, because the denied status and message are
            // the same for every instance.
            if (!ee.l_2.e(this.invocationId, that.invocationId)) {
                return false;
            } else if (!ee.l_2.e(this.callHash, that.callHash)) {
                return false;
            } else if (!ee.l_2.e(this.toolKey, that.toolKey)) {
                return false;
            } else {
                agent.AgentToolStatus status = agent.AgentToolStatus.SUCCEEDED;
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.invocationId.hashCode();
        // The three strings are folded with 31, then DENIED's hash and two fixed constants are
        // mixed in; enum hash codes are identity-based, so the result can differ between JVM runs.
        result = ((result * 31 + this.callHash.hashCode()) * 31 + this.toolKey.hashCode()) * 31;
        return ((agent.AgentToolStatus.DENIED.hashCode() + result) * 31 + 17119673) * 31 - 1416305653;
    }

    @Override
    public final String toString() {
        agent.AgentToolStatus status = agent.AgentToolStatus.DENIED;
        StringBuilder builder = new StringBuilder();
        // Prints as NotExecuted with status DENIED, the fixed denial message and error code
        // PERMISSION_DENIED, whatever the fields hold.
        builder.append("NotExecuted(invocationId=").append(this.invocationId).append(", callHash=");
        builder.append(this.callHash).append(", toolKey=").append(this.toolKey).append(", status=").append(status);
        builder.append(", safeMessage=The user denied this tool invocation., errorCode=PERMISSION_DENIED)");
        return builder.toString();
    }
}
