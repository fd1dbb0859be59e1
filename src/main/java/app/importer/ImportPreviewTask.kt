/*
 * Wraps two suspend jobs as callable task objects, committing an import preview or saving a
 * cropped image, chosen by which secondary constructor builds the private body lambda that invoke
 * later runs. The companion holds both bodies plus two helpers: one loads memory spaces with a
 * count for each, and one combines the latest values of several flows. run serializes imports on
 * the controller's importMutex and brackets each attempt with store dispatches. renderImage
 * reports failure through the Compose states it is given.
 */
package app.importer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.agent.AgentTaskController
import app.agent4.RejectedSpaceList as AgentListError
import app.agent4.LoadedWorkspaceSpaces
import app.agent4.AgentMemorySpaceItem
import app.cards.ParseCharacterCardTask
import app.chat3.CropTransform
import app.chat3.ErrorMessages
import androidx.room.util.performSuspending
import app.work.dao.WorkSpecQuery as SpaceCountQuery
import app.tasks.LaunchedBlock
import com.ralbetro.mca.SwitchedFunction
import com.ralbetro.mca.ClearSourceSuspend
import com.ralbetro.mca.ContentImportPreview
import com.ralbetro.mca.SuccessResult as ParsedCard
import com.ralbetro.mca.SourceKind
import app.importer.WorldBookPreviewImport
import agent.memory.MemoryRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.importer.CombineMarkers.UNINITIALIZED
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One task of the import preview as the Java screens launch it: the preview import
 * (ChatImageLaunchAction: source, the view model's document import, the preview id) or the crop
 * save (ImageAssetLaunchAction: the saved-path callback, key, bitmap, size, destination and the
 * three states). The bodies are the companion's functions.
 */
class ImportPreviewTask private constructor(
    private val body: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only captures the arguments in a closure; nothing is imported until invoke is called.
     */
    constructor(
        source: AgentTaskController,
        importDocument: suspend (ContentImportPreview) -> Boolean,
        id: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({ run(source, importDocument, id) })

    @Suppress("UNCHECKED_CAST")
    constructor(
        onSaved: app.callbacks.BinaryFunction,
        key: String,
        bitmap: Bitmap,
        width: Int,
        height: Int,
        transform: CropTransform,
        cropState: MutableState<*>,
        errorState: MutableState<*>,
        savingState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this({
        // Adapts the BinaryFunction callback to a Kotlin lambda so renderImage receives the saved
        // key and path as two strings.
        renderImage(
            { savedKey, path -> onSaved.invoke(savedKey, path) }, key, bitmap, width, height, transform, cropState,
            errorState as MutableState<String?>, savingState as MutableState<Boolean>,
        )
    })

    /**
     * Runs whichever body the chosen constructor captured, passing the scope through.
     */
    override suspend fun invoke(p1: CoroutineScope) = body(p1)

companion object {

    suspend fun run(
        source: AgentTaskController,
        importDocument: suspend (ContentImportPreview) -> Boolean,
        arg: String,
    ) {
        // Holding the mutex for the whole attempt keeps a second launch from reading the same
        // preview while the first is still committing; the non-local returns below still release
        // it.
        source.importMutex.withLock {
            val store = source.importStore
            val stateHolder = store.state
            val state = store.state.current()
            // Returns without any dispatch when there is no preview, so the finally block below
            // never runs in that case.
            val preview = state.importPreview ?: return
            val current = preview.takeIf { it.id == arg }
            // A stale id, an import already in progress or a locked state ends the call silently,
            // before SwitchedFunction(2) is dispatched.
            if (current == null || stateHolder.current().isImporting || stateHolder.current().isLocked) return
            store.dispatch(SwitchedFunction(2))
            try {
                val imported = when (current.kind) {
                    "character_card" -> {
                        // Parsing runs on Dispatchers.Default; a result that is not a ParsedCard
                        // is passed on to importCharacterCard unchanged.
                        var parsed = withContext(Dispatchers.Default, ParseCharacterCardTask(current))
                        val card = parsed as? ParsedCard
                        if (card != null) {
                            // Keep the parsed card but apply the format chosen in the preview, defaulting to JSON.
                            parsed = ParsedCard(card.card, current.sourceKind ?: SourceKind.JSON)
                        }
                        source.actionAdapter.importCharacterCard(parsed, current.scope, current.id)
                    }
                    "world_book" -> {
                        val adapter = source.actionAdapter
                        val sourceName = current.sourceName
                        // A missing world book throws IllegalArgumentException here, which the
                        // catch below turns into the retry message.
                        val worldBook = requireNotNull(current.worldBook)
                        WorldBookPreviewImport.importWorldBook(
                            adapter.importContext,
                            adapter.store,
                            AdapterCallback(adapter, 1),
                            adapter.revision,
                            adapter.entryStore,
                            AdapterSupplier(adapter, 0),
                            sourceName,
                            worldBook,
                            current.scope,
                            current.id,
                            current.label,
                        )
                    }
                    "knowledge_document" -> importDocument(current)
                    else -> throw IllegalStateException("未知的导入预览类型")
                }
                // Only a true result clears the source on Dispatchers.IO and dispatches
                // SwitchedFunction(3); a false result shows no message and keeps the preview.
                if (imported) {
                    withContext(Dispatchers.IO, ClearSourceSuspend(source, arg))
                    source.importStore.dispatch(SwitchedFunction(3))
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops, while every other failure,
                // including the unknown-kind exception, becomes a user message.
                if (e is CancellationException) throw e
                source.eventBus.showMessage("导入尚未完整提交：" + e.message + "；预览已保留，可重试。")
            } finally {
                // Runs on success, failure and cancellation alike, so every attempt that got past
                // the guards is closed with SwitchedFunction(4).
                source.importStore.dispatch(SwitchedFunction(4))
            }
        }
    }

    // Returns either LoadedWorkspaceSpaces or an AgentListError, so callers must check the type of
    // the result.
    suspend fun loadPreview(mem: MemoryRepository): Any {
        return try {
            var items = mem.spaceSource.loadSpaces()
            if (items.isEmpty()) {
                // Fall back to the most recent memory spaces when no workspace spaces are known.
                items = mem.memoryStore.recentSpaces(64)
            }
            val list = items.map { item ->
                val id = item.id
                val name = item.name
                // One count query runs per space, one after another; if any query throws, the
                // whole list is replaced by the error result.
                val count: Int = performSuspending(mem.memoryStore.spaceDao.database, true, false, SpaceCountQuery(id, 19)) as Int
                AgentMemorySpaceItem(count, id, name)
            }
            LoadedWorkspaceSpaces(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AgentListError("MEMORY_ADMIN_FAILED", "记忆空间列表暂时无法载入，请稍后重试。")
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T, R> CoroutineScope.combineLatest(
        flows: Array<out Flow<T>>,
        arrayFactory: () -> Array<T?>?,
        transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
        collector: FlowCollector<R>,
    ) {
        // With no flows nothing is launched and nothing is emitted.
        val size = flows.size
        if (size == 0) return
        val latestValues = arrayOfNulls<Any?>(size)
        // The marker tells a slot that has never received a value apart from one holding a real
        // null, so remainingAbsentValues drops only on each flow's first value.
        latestValues.fill(UNINITIALIZED, 0, size)
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        var remainingAbsentValues = size
        for (i in 0 until size) {
            // Each source flow is collected in its own child coroutine that sends IndexedValue
            // items into the shared channel; the loop ends when receiveCatching no longer yields a
            // value.
            launch(block = LaunchedBlock(flows, i, nonClosed, resultChannel))
        }
        val lastReceivedEpoch = ByteArray(size)
        var currentEpoch: Byte = 0
        while (true) {
            ++currentEpoch
            var element = resultChannel.receiveCatching().getOrNull() ?: break
            // Drain already available values, stopping once a source repeats within the same epoch.
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === UNINITIALIZED) --remainingAbsentValues
                if (lastReceivedEpoch[index] == currentEpoch) break
                lastReceivedEpoch[index] = currentEpoch
                element = resultChannel.tryReceive().getOrNull() ?: break
            }
            // Nothing is emitted until every flow has produced at least one value.
            if (remainingAbsentValues == 0) {
                val results = arrayFactory()
                if (results == null) {
                    // Without a factory the live array is passed, so transform must not keep it
                    // after returning, because later values overwrite it.
                    transform(collector, latestValues as Array<T>)
                } else {
                    (latestValues as Array<T?>).copyInto(results)
                    transform(collector, results as Array<T>)
                }
            }
        }
    }

    // Writes errorState and savingState only on failure; on success it calls onSaved and leaves
    // both states to the caller.
    suspend fun renderImage(
        onSaved: (String, String) -> Unit,
        key: String,
        bitmap: Bitmap,
        width: Int,
        height: Int,
        transform: CropTransform,
        cropState: MutableState<*>,
        errorState: MutableState<String?>,
        savingState: MutableState<Boolean>,
    ) {
        try {
            // The crop is rendered and written on Dispatchers.IO, but onSaved runs back in the
            // caller's context.
            val path: String = withContext(Dispatchers.IO, LaunchedBlock(bitmap, width, height, transform, cropState))
            onSaved(key, path)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // describe receives the fixed fallback message, and savingState is reset so the screen
            // leaves its saving state.
            errorState.value = ErrorMessages.describe(e, FAILURE_MESSAGE)
            savingState.value = false
        }
    }

    private const val FAILURE_MESSAGE = "无法保存裁剪图片。"
}
}
