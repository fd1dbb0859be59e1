package com.ralbetro.mca

import app.agent.AgentTaskController
import app.importer.importPreview
import androidx.media3.common.util.h0_2
import com.ralbetro.mca.ChatSessionStore as ChatRepository
import com.ralbetro.mca.ChatSessionRecord as ChatSession
import com.ralbetro.mca.ImageAssetIndex as AssetIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.ralbetro.mca.SwitchedFunction as StateReducer
import state.ListStateReducer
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
            (task.primary as ReducerStore).update(StateReducer(1))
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
    val store = state.s as EventBus
    val task = state.Z as AgentTaskController
    val catalog = state.X as AssetCatalog
    try {
        val loaded = runBlocking(Dispatchers.IO) { catalog.loadIndexedAssets() }
        val pending = runBlocking(Dispatchers.IO) { catalog.loadPendingAssets() }
        val (assets, remaining) = reconcileImageAssets(state.Y as ImageStorage, task.controller as List<Any?>, loaded)
        task.controller = assets
        store.update(ListStateReducer(assets, pending, remaining, 18))
        (state.o0 as Mutex).withLock {
            (state.p0 as AssetIndex).persist(remaining)
            // The index is persisted before files are reconciled, so it stays saved even when this
            // throws; the catch below returns the exception.
            if (reconcileImageFiles(state.q0 as File, remaining).failedCount != 0) {
                throw IllegalStateException("Image asset startup reconciliation was incomplete.")
            }
        }
        // If session ids repeat, associate keeps the last count.
        val counts = (state.s0 as List<ChatSession>).associate { session ->
            session.id to (state.r0 as ChatRepository).messagesFor(session.id).size
        }
        store.update(SessionCountUpdate(counts, 0))
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e
    }
}
