/*
 * Runs one store reload chosen by an integer mode while holding the store's mutex, so it cannot
 * run alongside other code holding that lock.
 */
package app.memory

import kotlinx.coroutines.sync.withLock

internal class CacheRefresher(
    private val store: MemoryStore,
    private val mode: Int
) {
    suspend fun run() {
        store.mutex.withLock {
            // Any mode other than 0 to 3, negative ones included, falls through to reloadSources.
            when (mode) {
                0 -> store.load(false)
                1 -> MemoryStore.reloadSummary(store)
                2 -> MemoryStore.reloadCandidates(store)
                3 -> store.load(true)
                else -> MemoryStore.reloadSources(store)
            }
        }
    }
}
