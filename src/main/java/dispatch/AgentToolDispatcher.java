package dispatch;

import kotlin.coroutines.Continuation;

/**
 * The owner of the MCP tool dispatch steps whose saved frames re-enter it on resume:
 * mcp.SuspendingCallContinuation (callSuspending: the egress scope, the server records being
 * walked and the results collected) and mcp.ResultContinuation (grantRemoteMcpEgress). Nothing in
 * this code builds the dispatcher or makes a first call of these steps, so a frame can only reach
 * them without having been started, which is an error.
 */
public final class AgentToolDispatcher {
    public Object callSuspending(Object call, Object scope, Continuation<?> frame) {
        throw new IllegalStateException("callSuspending was resumed without having been started");
    }

    public Object grantRemoteMcpEgress(Object serverId, Object decision, Continuation<?> frame) {
        throw new IllegalStateException("grantRemoteMcpEgress was resumed without having been started");
    }
}
