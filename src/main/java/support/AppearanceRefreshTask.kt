package support

import appearance.AppearanceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * The appearance refresh ChatActionHandler launches last after an assistant delete (opcode 19): the appearance
 * store's refresh step under the chat appearance mutex, as MutexGuardedCoroutine runs the coordinator's step under
 * its mutex.
 */
class AppearanceRefreshTask(
    private val mutex: Any?,
    private val store: AppearanceStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (mutex as Mutex).withLock {
            (store.refreshStep as suspend () -> Any?).invoke()
        }
    }
}
