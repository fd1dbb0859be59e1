/*
 * Runs one string operation on the MemoryStore while holding its mutex: delete for kind 0, save an
 * edit for kind 1, restore for any other value.
 */
package app.memory

internal class LoadStringSuspend(
    private val loader: MemoryStore,
    private val source: String,
    private val kind: kotlin.Int
) {

    suspend fun run() {
        val mutex = loader.mutex
        mutex.lock(null)
        try {
            if (kind == 0) {
                MemoryStore.deleteItem(loader, source)
            } else if (kind == 1) {
                MemoryStore.saveItemEdit(loader, source)
            } else {
                MemoryStore.restoreItem(loader, source)
            }
        } finally {
            // Released even when the operation throws.
            mutex.unlock(null)
        }
    }
}
