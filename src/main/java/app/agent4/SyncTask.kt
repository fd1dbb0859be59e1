package app.agent4

import app.agent.admin.AgentRuntimeHolder

class SyncTask(
    private val owner: AgentRuntimeHolder,
    private val variant: Int
) {
    suspend fun run() {
        // Every variant, including 0, ends in performAction on the owner.
        when (variant) {
            0 -> owner.performAction()
            else -> owner.performAction()
        }
    }
}
