/*
 * Runs one memory-store operation, chosen by an integer index, on the store's dispatcher. The
 * coroutine scope it receives is not used. The secondary constructor drops its completion
 * argument.
 */
package app.memory

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PageLoadCoroutine(
    val scope: MemoryStore,
    val key: String,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form MemoryIdActionLauncher launches it in: a completion (null) before the index. */
    constructor(scope: MemoryStore, key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, index: Int) :
        this(scope, key, index)

    override suspend fun invoke(scope0: CoroutineScope) {
        val store = scope
        // Indexes 0 and 1 load a one-element list holding the key and pass the index through.
        // Index 3 loads the key as a string with mode 0 and index 4 with mode 2. Any other value,
        // including negatives, uses mode 1; for example, index 7 gives mode 1.
        when (index) {
            0, 1 -> {
                val list = listOf(key)
                withContext(store.dispatcher) { LoadListSuspend(store, list, index).run() }
            }
            2 -> {
                withContext(store.dispatcher) { ItemRemover(store, key).run() }
            }
            3 -> {
                withContext(store.dispatcher) { LoadStringSuspend(store, key, 0).run() }
            }
            4 -> {
                withContext(store.dispatcher) { LoadStringSuspend(store, key, 2).run() }
            }
            else -> {
                withContext(store.dispatcher) { LoadStringSuspend(store, key, 1).run() }
            }
        }
    }
}
