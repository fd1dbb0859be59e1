/*
 * Runs an AgentRuntimeHolder operation chosen by variant: 0 and 1 both call performAction, and any
 * other value calls addServer.
 */
package app.agent4

import app.agent.admin.AgentRuntimeHolder

class LoadTask(
    private val owner: AgentRuntimeHolder,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> owner.performAction()
            1 -> owner.performAction()
            else -> owner.addServer()
        }
    }
}
