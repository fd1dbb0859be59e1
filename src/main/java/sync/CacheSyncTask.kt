package sync

import app.chat3.AssistantEditorState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes a snapshot of the shared model cache to the assistant editor (RoleCardSyncCoroutine case 0, its
 * only caller, with kind 5; no other kind is used, so kind only tags the call).
 */
class CacheSyncTask(
    private val owner: AssistantEditorState,
    private val snapshot: Map<String, Long>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.syncedCache = HashMap(snapshot)
    }
}
