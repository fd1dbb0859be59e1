package app.memory

class LoadListSuspend(
    private val loader: MemoryStore,
    private val source: List<Any?>,
    private val kind: kotlin.Int
) {

    suspend fun run() {
        val mutex = loader.mutex
        // The store mutex is held for the whole update and released in finally, even on failure.
        mutex.lock(null)
        try {
            if (kind == 0) {
                MemoryStore.submitCandidates(loader, source)
            } else {
                MemoryStore.ignoreCandidates(loader, source)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
