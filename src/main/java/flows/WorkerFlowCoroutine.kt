package flows

import androidx.compose.runtime.MutableState
import dsh.pnpm.PnpmRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The step LocalChatWorkerCoroutine's kind 6 hands to maintenance.runMaintenanceTask (kind 28, its
 * only use). The caller names its subject the model bundle's deletion, but what it passes is a
 * PnpmRunner, which has no deletion of its own and holds no model bundle (its workspace is the DSH
 * web profile); nothing else in the tree says what the step removes. So the step deletes nothing
 * and fails with that reason, which the maintenance task shows.
 */
class WorkerFlowCoroutine(
    private val subject: PnpmRunner,
    private val running: MutableState<Boolean>,
    private val failed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        28 -> throw UnsupportedOperationException(
            "No model bundle deletion exists for the runner of ${subject.workspaceDir}.",
        )
        else -> throw IllegalArgumentException("Unknown worker flow step $kind")
    }
}
