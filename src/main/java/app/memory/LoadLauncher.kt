package app.memory

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadLauncher(
    private val store: MemoryStore,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form MemoryActionLauncher launches it in: a completion (null) before the mode. */
    constructor(store: MemoryStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) : this(store, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Launcher modes map onto refresher modes.
        val loadMode = when (mode) {
            0, 1 -> 1
            2 -> 2
            3 -> 4
            4 -> 3
            else -> 0
        }
        // Runs on the store's dispatcher. For example, launcher mode 3 becomes refresher mode 4,
        // which reloads sources.
        withContext(store.dispatcher) { CacheRefresher(store, loadMode).run() }
    }
}
