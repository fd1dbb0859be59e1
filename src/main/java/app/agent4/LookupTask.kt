/*
 * Applies one name to the controller: variant 0 executes it as a tool action, and any other
 * variant loads its preview.
 */
package app.agent4

import app.agent.AgentTaskController

class LookupTask(
    private val owner: AgentTaskController,
    private val name: String,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> owner.executeToolAction(name)
            else -> owner.loadPreview(name)
        }
    }
}
