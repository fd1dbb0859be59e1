/* The queue of image generations (McpRunCoordinator.cancelGeneration: cancel()). */
package generation

interface GenerationQueue {
    suspend fun cancel(): Any?
}
