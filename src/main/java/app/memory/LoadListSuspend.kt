/*
 * Applies a list of strings to the MemoryStore while holding its mutex, submitting them as
 * candidates for kind zero and ignoring them otherwise.
 */
package app.memory

internal class LoadListSuspend(
    private val loader: MemoryStore,
    private val source: List<Any?>,
    private val kind: kotlin.Int
) {

    suspend fun run() {
        val mutex = loader.mutex
        mutex.lock(null)
        try {
            if (kind == 0) {
                loader.submitCandidates(source as List<String>)
            } else {
                loader.ignoreCandidates(source as List<String>)
            }
        } finally {
            // Runs in finally, so the lock is released even if the store call throws.
            mutex.unlock(null)
        }
    }
}
