package app.bridge2

import app.agent.AgentTaskController
import app.agent.ServiceController
import app.agent.dispatch
import app.content.ContentImportPreviewStore
import com.ralbetro.mca.PreviewAction
import com.ralbetro.mca.ReducerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The block ResourceReleaseTask kind 5 launches on the runtime bridge's host when the startup work
 * begins (ChatServices.onWorkBegin). The bridge is the import preview controller (AgentTaskController
 * kind 10: the content-import slice, its scope, the content_import_preview_v1 store, the tracker and
 * the error reporter). Kind 13 brings back the preview a previous run saved: the store's only reader
 * is clearPendingImport, and savePreview keeps it across runs, so the saved preview is put into the
 * slice as savePreview puts a new one (under the same lock, read on the IO dispatcher).
 */
class LaunchBlock(
    private val controller: ServiceController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val bridge = controller as AgentTaskController
                val store = bridge.primary as ReducerStore
                (bridge.senary as Mutex).withLock {
                    val preview = withContext(Dispatchers.IO) {
                        (bridge.tertiary as ContentImportPreviewStore).loadPendingImport()
                    }
                    if (preview != null) {
                        store.dispatch(PreviewAction(preview, 0))
                    }
                }
            }
            else -> throw IllegalStateException("LaunchBlock kind $kind has no body in this code")
        }
    }
}
