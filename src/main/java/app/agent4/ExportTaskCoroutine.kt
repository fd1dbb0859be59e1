/*
 * Passes key to a RuntimeService: variant 0 saves to downloads, and any other value imports a
 * task.
 */
package app.agent4

import app.agent2.RuntimeService

class ExportTaskCoroutine(private val client: RuntimeService, private val key: String, private val variant: Int) {
    suspend fun run() {
        when (variant) {
            0 -> client.saveToDownloads(key)
            else -> client.importTask(key)
        }
    }
}
