/*
 * Delegates one background settlement pass for an attempt to the runner.
 */
package agent.lease

import agent.AgentModelAttemptRef

internal suspend fun settleStep(
    engine: ModelAgentRunner,
    attempt: AgentModelAttemptRef,
) {
    engine.settleBackground(attempt)
}
