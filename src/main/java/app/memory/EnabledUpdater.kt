/*
 * Under the store's mutex, sets includeRevoked and reloads with load(true), but only when the
 * requested value differs from the current state.
 */
package app.memory

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class EnabledUpdater(
    private val store: MemoryStore,
    private val enabled: Boolean
) {
    suspend fun run() {
        store.mutex.withLock {
            if (store.state.value.includeRevoked != enabled) {
                store.state.update { it.copy(includeRevoked = enabled) }
                store.load(true)
            }
        }
    }
}
