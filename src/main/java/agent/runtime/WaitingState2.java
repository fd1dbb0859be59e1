package agent.runtime;

import agent.AgentRun;

/**
 * Common view of waiting states. The implementers shown reject a null run at construction, so
 * run() returns non-null for them.
 */
public interface WaitingState2 {
    AgentRun run();
}
