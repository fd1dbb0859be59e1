package com.ralbetro.mca

import app.agent.AgentTaskController
import app.importer.importPreview
import androidx.media3.common.util.h0_2
import com.ralbetro.mca.ChatSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.ralbetro.mca.SwitchedFunction
import app.importer.ImageActionHandler
import app.service.AppServiceHub
import java.io.File
import java.util.concurrent.CancellationException

fun closeImportPreview(task: AgentTaskController, sessionId: String): suspend CoroutineScope.() -> Unit = {
    (task.senary as Mutex).withLock {
        // Closing is refused while an import runs; this check is made under the lock.
        if ((task.primary as ReducerStore).state.value.importInProgress) {
            return@withLock
        }
        val preview = (task.primary as ReducerStore).state.value.importPreview
        // Only the preview of this session may be closed.
        if (preview?.id != sessionId) {
            return@withLock
        }
        try {
            // State changes only after the discard succeeds; on failure the preview stays and the
            // error is logged.
            withContext(Dispatchers.IO) { task.discardImportPreview(sessionId) }
            (task.primary as ReducerStore).update(SwitchedFunction(1))
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not logged as a failure.
            if (e is CancellationException) {
                throw e
            }
            (task.quinary as ImportErrorReporter).show("无法关闭导入预览：" + e.message)
        }
    }
}

// Returns the failure instead of throwing it; cancellation still propagates.
@Suppress("UNCHECKED_CAST")
fun reconcileImagesOnStartup(state: h0_2): suspend CoroutineScope.() -> Throwable? = {
    // The parts as MainViewModel hands them in (knowledgeRuntime): 1 the AssetReconciliationFields slice, 2 the chat
    // session store (the image and file asset rows), 4 the image asset directory, 8 the knowledge base store, 9 the
    // knowledge bases.
    val store = state.args[1] as EventBus
    val catalog = state.args[2] as ChatSessionStore
    try {
        val loaded = withContext(Dispatchers.IO) { catalog.loadImageAssets() } as List<ImageAssetRecord>
        val pending = withContext(Dispatchers.IO) { catalog.loadFileAssets() }
        val remaining = loaded.filter { imageFileOf(it)?.exists() != false }
        val sessions = store.state.current<AssetReconciliationFields>().chatSessions
        store.updateAndGet(ImageActionHandler(sessions, pending, remaining, 18))
        catalog.delete(loaded.filter { it !in remaining }.map { it.id })
        // The index is persisted before files are reconciled, so it stays saved even when this
        // throws; the catch below returns the exception.
        if (reconcileImageFiles(state.args[4] as File, remaining).failedCount != 0) {
            throw IllegalStateException("Image asset startup reconciliation was incomplete.")
        }
        // If knowledge base ids repeat, associate keeps the last count.
        val counts = (state.args[9] as List<KnowledgeBaseRecord>).associateTo(LinkedHashMap()) { base ->
            base.id to (state.args[8] as AppServiceHub).documentsFor(base.id).count()
        }
        store.updateAndGet(LookupFunction(counts, 0))
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
}
