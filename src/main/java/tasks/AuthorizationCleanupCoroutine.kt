package tasks

import com.ralbetro.mca.AuthorizationGate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The chat image tool authorization cleanup ChatControllerAction kind 6 launches after the chat history
 * was cleared (kind 7 here): every stored session approval (AUTO_APPROVE for a chat and image model pair)
 * is dropped, as the sessions they were given for are gone. The write runs under the store's lock, as
 * its readers and writers do.
 */
class AuthorizationCleanupCoroutine(
    private val store: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 7) { "AuthorizationCleanupCoroutine kind $kind is not written." }
        val gate = store as AuthorizationGate
        synchronized(AuthorizationGate.LOCK) {
            gate.writeAll(LinkedHashMap<Any?, Any?>())
        }
        return Unit
    }
}
