package chat

import generation.GenerationQueue

/**
 * The generation queue the hub hands McpRunCoordinator's image constructor (kind 10 over the runtime
 * slice, the container, the runtime profile store and the engine); the coordinator's
 * cancelGeneration calls cancel(). What it cancels (which queue, which jobs) is held by no caller,
 * so cancel refuses, naming itself.
 */
class ChatCandidateState(
    @JvmField val runtimeState: Any?,
    @JvmField val container: Any?,
    @JvmField val runtimeProfileStore: Any?,
    @JvmField val engine: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : GenerationQueue {
    override suspend fun cancel(): Any? =
        throw UnsupportedOperationException("ChatCandidateState kind $kind: the generation queue it cancels is not named by its callers")
}
