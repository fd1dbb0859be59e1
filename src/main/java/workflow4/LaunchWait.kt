/*
 * What WorkflowLauncher waits on after a start: the agent query store (AgentQueries(queryStore, registry)
 * as the agent runtime builds it; primary is the run store) read until the run waits for an approval
 * or has ended. Worked out from the launcher, which bounds the wait with its own timeout and reads the
 * answer's run state and active approval (an app.agent2.RunSnapshotLoader snapshot).
 */
package workflow4

import agent.AgentRunState
import agent.AgentSnapshot
import app.agent2.AgentChatStore
import app.agent2.RunSnapshotLoader
import app.work.AgentQueries
import kotlinx.coroutines.delay

/** Polling interval of [awaitingRunOrTerminal]. */
private const val RUN_POLL_MILLIS = 250L

/** The run's snapshot once it waits for an approval or has ended; suspends (polling) until then. */
internal suspend fun AgentQueries.awaitingRunOrTerminal(runId: String): AgentSnapshot {
    val loader = RunSnapshotLoader(primary as AgentChatStore, runId)
    while (true) {
        val snapshot = loader.load()
        if (snapshot != null) {
            val state = snapshot.run.state
            if (state == AgentRunState.WAITING_APPROVAL || state.isTerminal()) {
                return snapshot
            }
        }
        delay(RUN_POLL_MILLIS)
    }
}
