package agent.runtime;

import agent.AgentRun;

/**
 * Common view of waiting states. The implementers shown reject a null run at construction, so
 * run() returns non-null for them. An implementer answers under either name (run or getRun); the
 * other hands on to it.
 */
public interface AgentLoopOutcome {
    default AgentRun run() {
        return getRun();
    }

    default AgentRun getRun() {
        return run();
    }
}
