/*
 * Suspends while the given AgentRuntimeHolder performs its action, then returns.
 */
package app.agent4

import app.agent.admin.AgentRuntimeHolder

class DrainTask(private val queue: AgentRuntimeHolder, private val variant: Int) {
    suspend fun run() {
        queue.performAction()
    }
}
