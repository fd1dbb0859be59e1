/*
 * Passes key to a RuntimeService: variant 0 saves to downloads, and any other value imports a
 * task.
 */
package app.agent4

import app.agent2.RuntimeService

class ExportTaskCoroutine(private val client: RuntimeService, private val key: String, private val variant: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form WorkspaceActionRef hands to RuntimeService.runOperation: a frame slot (null) before the variant; the operation launches it. */
    constructor(client: RuntimeService, key: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(client, key, variant)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> client.saveToDownloads(key)
            else -> client.importTask(key)
        }
    }
}
