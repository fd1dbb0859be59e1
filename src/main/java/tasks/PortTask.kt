package tasks

import com.ralbetro.mca.ChatSessionRecord
import com.ralbetro.mca.ChatSessionStore
import com.ralbetro.mca.RuntimeProfileService
import com.ralbetro.mca.chatDao
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend work the view model hands to its ports, by kind (worked out from MainViewModel). Kind 12
 * writes the session list back to the chat database after the init block normalised and merged it
 * (RuntimeProfileService.syncSessions: only sessions that differ from their stored rows are
 * written; no session is deleted, since none was explicitly removed).
 */
class PortTask(
    private val target: Any?,
    private val value: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The two-argument form the local API registry keeps (kinds 10 and 17, MainViewModel.runPostStartupWork). */
    constructor(target: Any?, kind: Int) : this(target, null, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        12 -> {
            val store = target as ChatSessionStore
            @Suppress("UNCHECKED_CAST")
            val sessions = value as List<ChatSessionRecord>
            RuntimeProfileService.syncSessions(store.database.chatDao(), sessions, emptySet())
            Unit
        }
        else -> throw IllegalArgumentException("PortTask kind $kind")
    }
}
