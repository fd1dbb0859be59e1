/*
 * Maps a variant number to one of two controller operations: 0 and 2 reload, while 1 and any other
 * value refresh tools with true.
 */
package app.agent4

import app.agent.AgentTaskController

class FetchTask(
    private val owner: AgentTaskController,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> owner.reload()
            1 -> owner.refreshTools(true)
            2 -> owner.reload()
            else -> owner.refreshTools(true)
        }
    }
}
